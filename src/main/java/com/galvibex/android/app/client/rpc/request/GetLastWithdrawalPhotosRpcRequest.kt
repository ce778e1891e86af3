/*
 * Builds the request for the remote method "wallet.getWithdrawalPhotos". It wraps the given
 * pagination in Params and hands that to the base request together with REQUEST_ID.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetLastWithdrawalPhotosRpcRequest(pagination: Pagination) :
    BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {

    companion object {
        /**
         * Identifies this request type; its text differs from the remote method name.
         */
        val REQUEST_ID = "GetLastWithdrawalPhotosRpcRequest"
    }

    override fun getMethod(): String = "wallet.getWithdrawalPhotos"

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("pagination") var pagination: Pagination) : BaseJsonRpcRequest.Params()
}
