package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * What the user won on a day's tickets leaderboard (DailyTicketsLeaderboardClaimRpcResponse).
 */
class TicketsLeaderboardUserReward {
    @SerializedName("tickets")
    var tickets: Int = 0
}
