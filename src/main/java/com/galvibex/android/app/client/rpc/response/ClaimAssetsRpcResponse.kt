package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.AssetPack
import com.galvibex.android.app.model.VirtualToken
import com.google.gson.annotations.SerializedName

/**
 * What a claim gave: the tokens, and the asset pack with its opened image and rewards (ClaimingView's parameters).
 */
class ClaimAssetsRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        @SerializedName("assetPack")
        var assetPack: AssetPack? = null

        @SerializedName("virtualTokens")
        var virtualTokens: ArrayList<VirtualToken> = ArrayList()
    }
}
