/*
 * Gson maps a daily tickets-leaderboard claim reply onto Result, holding the ranking, the reward
 * and the leaderboard date.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.TicketsLeaderboardUserRanking
import com.galvibex.android.app.model.TicketsLeaderboardUserReward
import com.google.gson.annotations.SerializedName

class DailyTicketsLeaderboardClaimRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * Ranking and reward are nullable and stay null when their keys are absent, so check both
         * before use.
         */
        @SerializedName("myRanking")
        var myRanking: TicketsLeaderboardUserRanking? = null

        @SerializedName("reward")
        var reward: TicketsLeaderboardUserReward? = null

        @SerializedName("date")
        var date: String = ""
    }
}
