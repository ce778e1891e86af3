package com.galvibex.android.app.model

/**
 * The user's ranking in one game (MyGameLeaderboardRpcResponse).
 */
class NewRanking
