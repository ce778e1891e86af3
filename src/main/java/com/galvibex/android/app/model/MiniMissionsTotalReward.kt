package com.galvibex.android.app.model

/**
 * What all mini missions of the game list give together (GetGamesRpcResponse).
 */
class MiniMissionsTotalReward
