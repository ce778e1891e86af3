/*
 * Maps the RPC body that carries a list of NewRanking entries under result.gameRankings.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.NewRanking
import com.google.gson.annotations.SerializedName

class MyGameLeaderboardRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: GameRankingsResult? = null

    class GameRankingsResult {
        /**
         * Declared lateinit, so a response without gameRankings throws on first read instead of
         * giving an empty list.
         */
        @SerializedName("gameRankings")
        lateinit var gameRankings: ArrayList<NewRanking>
    }
}
