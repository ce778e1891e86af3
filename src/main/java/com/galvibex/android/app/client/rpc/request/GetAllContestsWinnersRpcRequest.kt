/*
 * Builds a contest.getAllWinners JSON-RPC request that sends a Pagination object and asks for
 * secondary winners too.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetAllContestsWinnersRpcRequest(pagination: Pagination) : BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {

    override fun getMethod(): String {
        return "contest.getAllWinners"
    }

    class Params(pagination: Pagination) : BaseJsonRpcRequest.Params() {
        @SerializedName("pagination")
        var pagination: Pagination

        /**
         * Always starts as true: both the initializer and init set it, and no constructor argument
         * can change it, though the var may be reassigned before sending.
         */
        @SerializedName("addSecondaryWinners")
        var addSecondaryWinners: Boolean = true

        init {
            this.pagination = pagination
            this.addSecondaryWinners = true
        }
    }

    companion object {
        val REQUEST_ID = "GetAllContestsWinnersRpcRequest"
    }
}
