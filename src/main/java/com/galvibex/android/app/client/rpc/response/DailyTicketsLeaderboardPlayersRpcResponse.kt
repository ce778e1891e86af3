/*
 * Gson maps the daily tickets-leaderboard players reply onto Result, whose ranking list keeps the
 * users in the order the JSON array gives them.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.TicketsLeaderboardUser
import com.google.gson.annotations.SerializedName

class DailyTicketsLeaderboardPlayersRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Defaults to an empty list when the key is absent.
         */
        @SerializedName("ranking")
        var ranking: ArrayList<TicketsLeaderboardUser> = ArrayList()
    }
}
