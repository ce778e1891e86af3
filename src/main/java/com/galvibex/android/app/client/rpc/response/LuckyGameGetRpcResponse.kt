/*
 * Maps the RPC body for a single lucky game under result.luckyGame.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.luckyGame.LuckyGame
import com.google.gson.annotations.SerializedName

class LuckyGameGetRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Declared lateinit, so reading it when the response had no luckyGame throws
         * UninitializedPropertyAccessException.
         */
        @SerializedName("luckyGame")
        lateinit var luckyGame: LuckyGame
    }
}
