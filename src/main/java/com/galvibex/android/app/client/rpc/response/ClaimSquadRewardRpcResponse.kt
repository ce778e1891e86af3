/*
 * Holds the reply to a squad reward claim; result is null when the "result" key is absent, and
 * ticketsReward reads 0 when the count is omitted.
 */
package com.galvibex.android.app.client.rpc.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class ClaimSquadRewardRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    @StabilityInferred(parameters = 0)
    class Result {
        @SerializedName("ticketsReward")
        var ticketsReward: Int = 0
    }
}
