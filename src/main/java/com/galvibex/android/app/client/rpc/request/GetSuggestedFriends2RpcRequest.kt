/*
 * Builds a user.getSuggestedFriends2 JSON-RPC request whose only parameter is the Pagination
 * object, serialized under the pagination key.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetSuggestedFriends2RpcRequest(pagination: Pagination) : BaseJsonRpcRequest(
        GetSuggestedFriendsParams(pagination),
        REQUEST_ID) {

    override fun getMethod(): String {
        return "user.getSuggestedFriends2"
    }

    class GetSuggestedFriendsParams(pagination: Pagination) : BaseJsonRpcRequest.Params() {

        @SerializedName("pagination")
        var pagination: Pagination

        init {
            this.pagination = pagination
        }

    }

    companion object {
        /**
         * Sent verbatim as this request's identifier; unlike the other request IDs, it does not
         * repeat the class name.
         */
        val REQUEST_ID = "get_suggester_firends_2"
    }
}
