/*
 * Builds the "draw.getAll" request: the given Pagination goes under the "pagination" key of its
 * params object, and REQUEST_ID is passed with it to the base constructor.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetDrawsRpcRequest(pagination: Pagination) : BaseJsonRpcRequest(GetQuestSlotsParams(pagination), REQUEST_ID) {
    override fun getMethod(): String {
        return "draw.getAll"
    }

    class GetQuestSlotsParams(
            @SerializedName("pagination") var pagination: Pagination) : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "GetDrawsRpcRequest"
    }
}
