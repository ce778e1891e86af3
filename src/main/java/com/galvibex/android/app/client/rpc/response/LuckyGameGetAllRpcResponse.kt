/*
 * Maps the RPC body that lists every lucky game under result.luckyGames.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.luckyGame.LuckyGame
import com.google.gson.annotations.SerializedName

class LuckyGameGetAllRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Starts as an empty list, so a missing key gives no games instead of null.
         */
        @SerializedName("luckyGames")
        var luckyGames: ArrayList<LuckyGame> = ArrayList()
    }
}
