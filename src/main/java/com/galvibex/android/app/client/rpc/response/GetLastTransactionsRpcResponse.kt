/*
 * Describes the JSON-RPC reply for recent withdrawals. result wraps a lateinit list, which throws
 * if read before Gson fills it.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.LastWithdrawal
import com.google.gson.annotations.SerializedName

class GetLastTransactionsRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        @SerializedName("withdrawals")
        lateinit var withdrawals: ArrayList<LastWithdrawal>
    }
}
