/*
 * Gson maps a daily check-in claim reply onto Result, whose rewards list holds the granted virtual
 * tokens.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.VirtualToken
import com.google.gson.annotations.SerializedName

class DailyCheckinClaimRpcResponse : BaseJsonRpcResponse() {


    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * A missing key leaves this list empty rather than null.
         */
        @SerializedName("rewards")
        var rewards: ArrayList<VirtualToken> = ArrayList()
    }
}
