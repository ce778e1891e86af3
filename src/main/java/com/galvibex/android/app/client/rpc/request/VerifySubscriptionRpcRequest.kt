/*
 * Builds a user.subscribe JSON-RPC request carrying a purchase token and product id, with the
 * subscription service fixed to the Google Play value.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * productId is sent under the subscriptionId key, and subscriptionService is always GOOGLE, since
 * the constructor offers no way to pick another service.
 */
class VerifySubscriptionRpcRequest(token: String, productId: String) : BaseJsonRpcRequest(Params(GOOGLE, token, productId)) {

    override fun getMethod(): String {
        return "user.subscribe"
    }


    class Params(subscriptionService: String, token: String, subscriptionId: String) : BaseJsonRpcRequest.Params() {
        @SerializedName("subscriptionService")
        var subscriptionService: String

        @SerializedName("token")
        var token: String

        @SerializedName("subscriptionId")
        var subscriptionId: String

        init {
            this.subscriptionService = subscriptionService
            this.token = token
            this.subscriptionId = subscriptionId
        }
    }

    companion object {
        /**
         * Service name sent as subscriptionService for every request built here.
         */
        val GOOGLE = "google-play"
    }
}
