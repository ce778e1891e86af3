/*
 * Holds the reply to a raffle claim, with the reward and the type of raffle it came from.
 */
package com.galvibex.android.app.client.rpc.response

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.RaffleReward
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class ClaimRaffleRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    @StabilityInferred(parameters = 0)
    class Result {

        /**
         * Reading reward throws if the JSON had no "reward" key, because lateinit has no fallback;
         * raffleType keeps its initializer instead.
         */
        @SerializedName("reward")
        lateinit var reward: RaffleReward

        @SerializedName("raffleType")
        var raffleType: String = ""

    }


}
