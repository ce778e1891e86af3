package com.galvibex.android.app.model

/**
 * One row of the rankings around the user in a game (GetSurroundingByGameRpcResponse).
 */
class SurroundingRanking
