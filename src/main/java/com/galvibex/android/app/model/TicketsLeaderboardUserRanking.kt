package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * The user's place on a day's tickets leaderboard (DailyTicketsLeaderboardClaimRpcResponse).
 */
class TicketsLeaderboardUserRanking {
    @SerializedName("rank")
    var rank: Int = 0
    @SerializedName("ticketsCount")
    var ticketsCount: Int = 0
}
