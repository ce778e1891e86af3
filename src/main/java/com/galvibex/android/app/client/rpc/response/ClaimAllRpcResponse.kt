package com.galvibex.android.app.client.rpc.response

import com.google.gson.annotations.SerializedName

/**
 * The reply of claiming all finished battles: the battles, each with its game.
 */
class ClaimAllRpcResponse : BaseJsonRpcResponse() {

    class ClaimAllBattle

    class ClaimAllBattlesGame {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("image")
        var image: String? = null
    }
}
