/*
 * Builds the "leaderboards.getLastWins" request: the given Pagination becomes the only
 * "pagination" entry of its params, and REQUEST_ID is passed with it to the base constructor.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetLastWinsRpcRequest(pagination: Pagination) : BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {
    override fun getMethod(): String {
        return "leaderboards.getLastWins"
    }

    class Params(
            @SerializedName("pagination") var pagination: Pagination) : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "GetLastWinsRpcRequest"
    }
}
