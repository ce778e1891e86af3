/*
 * A Gson-mapped row of the daily tickets leaderboard.
 */
package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * One player of the daily tickets leaderboard (DailyTicketsLeaderboardPlayersRpcResponse).
 */
class TicketsLeaderboardUser {
    @SerializedName("rank")
    var rank: Int = 0
    /**
     * Null when the JSON has no user; the numeric fields default to 0.
     */
    @SerializedName("user")
    var user: NewProfile? = null
    @SerializedName("ticketsCount")
    var ticketsCount: Int = 0
    @SerializedName("rewardTickets")
    var rewardTickets: Int = 0
}
