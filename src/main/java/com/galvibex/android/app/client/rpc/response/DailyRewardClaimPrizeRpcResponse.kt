/*
 * Holds the parsed reply to claiming a daily reward; result stays null when the reply has no
 * result key.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.TicketAndMoneyPrize.Reward
import com.google.gson.annotations.SerializedName

class DailyRewardClaimPrizeRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null;

    class Result {
        @SerializedName("reward")
        lateinit var reward: Reward; 
    }
}
