/*
 * Holds the reply to a prize claim, mapping result.reward onto the Reward type nested in
 * TicketAndMoneyPrize; both levels are nullable and stay null when absent.
 */
package com.galvibex.android.app.client.rpc.response

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.TicketAndMoneyPrize.Reward
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class ClaimPrizeRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    @StabilityInferred(parameters = 0)
    class Result {

        @SerializedName("reward")
        var reward: Reward? = null
    }


}
