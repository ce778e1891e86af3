package com.galvibex.android.app.model.luckyGame

/**
 * A lucky game (LuckyGameGetAllRpcResponse, LuckyGameGetRpcResponse, LuckyGameSpinRpcResponse).
 */
class LuckyGame
