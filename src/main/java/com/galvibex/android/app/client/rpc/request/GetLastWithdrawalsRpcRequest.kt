/*
 * Builds the "wallet.getLastWithdrawal" request. The pagination goes into Params, which the base
 * request receives together with REQUEST_ID.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetLastWithdrawalsRpcRequest(pagination: Pagination) :
    BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "GetLastWithdrawalsRpcRequest"
    }

    override fun getMethod(): String = "wallet.getLastWithdrawal"

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("pagination") var pagination: Pagination): BaseJsonRpcRequest.Params()
}
