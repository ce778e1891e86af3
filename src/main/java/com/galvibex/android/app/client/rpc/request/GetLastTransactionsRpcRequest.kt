/*
 * Builds the "wallet.getLastTransactions" request, whose params object holds just the given
 * Pagination under "pagination". REQUEST_ID goes with it to the base constructor.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetLastTransactionsRpcRequest(pagination: Pagination) : BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {
    override fun getMethod(): String {
        return "wallet.getLastTransactions"
    }

    class Params(
            @SerializedName("pagination") var pagination: Pagination) : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "GetLastTransactionsRpcRequest"
    }
}
