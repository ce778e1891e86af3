package com.galvibex.android.app.model

/**
 * What claiming a finished lotto gave the user (ClaimLottoRpcResponse's reward).
 */
class LottoClaimedReward
