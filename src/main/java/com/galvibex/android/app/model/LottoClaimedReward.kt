package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * What claiming a finished lotto gave the user (ClaimLottoRpcResponse's reward).
 */
class LottoClaimedReward {
    @SerializedName("tickets")
    var tickets: Int = 0
    @SerializedName("usdCents")
    var usdCents: Int = 0
}
