package com.galvibex.android.app.model

/**
 * The user's place on a day's tickets leaderboard (DailyTicketsLeaderboardClaimRpcResponse).
 */
class TicketsLeaderboardUserRanking
