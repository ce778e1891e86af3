/*
 * Searches users for the search.users method, sending the phrase and the Pagination object under
 * their own keys; ApiNewService answers it with SearchGlobalRpcResponse.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class SearchUserRpcRequest(phrase: String, pagination: Pagination) : BaseJsonRpcRequest(Params(phrase, pagination)) {

    override fun getMethod(): String = "search.users"

    class Params(
        @SerializedName("phrase")
        val phrase: String,
        @SerializedName("pagination")
        val pagination: Pagination
    ) : BaseJsonRpcRequest.Params()
}
