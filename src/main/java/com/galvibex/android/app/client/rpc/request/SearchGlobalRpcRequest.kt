/*
 * Builds a search.global JSON-RPC request that sends the search phrase together with a Pagination
 * object for paging results.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class SearchGlobalRpcRequest(phrase: String, pagination: Pagination) : BaseJsonRpcRequest(SearchGlobalParams(phrase, pagination)) {

    override fun getMethod(): String {
        return "search.global"
    }

    class SearchGlobalParams(phrase: String, pagination: Pagination) : BaseJsonRpcRequest.Params() {

        @SerializedName("phrase")
        val phrase: String

        @SerializedName("pagination")
        val pagination: Pagination

        /**
         * These vals have no initializers, so init must assign each exactly once.
         */
        init {
            this.phrase = phrase
            this.pagination = pagination
        }
    }
}
