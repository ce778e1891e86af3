/*
 * Holds the parsed reply with the prize data and whether the wheel of fortune is available.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.TicketAndMoneyPrize
import com.google.gson.annotations.SerializedName

class GetPrizesRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null
    
    class Result {
        @SerializedName("prizes")
        lateinit var prizes: TicketAndMoneyPrize

        /**
         * Stays true when the reply omits this key.
         */
        @SerializedName("wheelOfFortuneAvailable")
        var wheelOfFortuneAvailable: Boolean = true
    }
}
