/*
 * Asks "user.getVouchers" for vouchers with the given pagination. The pagination is wrapped in
 * Params and passed with REQUEST_ID to the base request.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetVouchersRpcRequest(pagination: Pagination) :
        BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {

    companion object {
        /**
         * Names this request type, not the remote method.
         */
        val REQUEST_ID = "GetVouchersRpcRequest"
    }

    override fun getMethod(): String = "user.getVouchers"

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("pagination") var pagination: Pagination): BaseJsonRpcRequest.Params()
}
