/*
 * Gson maps the assets reply onto Result, whose virtualTokens list holds the returned token
 * balances.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.VirtualToken
import com.google.gson.annotations.SerializedName

class GetAssetsRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * Empty, not null, when the key is absent.
         */
        @SerializedName("virtualTokens")
        var virtualTokens: ArrayList<VirtualToken> = ArrayList()
    }
}
