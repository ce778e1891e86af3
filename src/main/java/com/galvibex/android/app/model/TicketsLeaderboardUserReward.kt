package com.galvibex.android.app.model

/**
 * What the user won on a day's tickets leaderboard (DailyTicketsLeaderboardClaimRpcResponse).
 */
class TicketsLeaderboardUserReward
