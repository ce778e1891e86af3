package com.galvibex.android.app.model

/**
 * One player of the daily tickets leaderboard (DailyTicketsLeaderboardPlayersRpcResponse).
 */
class TicketsLeaderboardUser
