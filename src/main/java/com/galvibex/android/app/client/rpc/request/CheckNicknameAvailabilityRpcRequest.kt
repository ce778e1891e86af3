/*
 * Builds a user.checkNicknameAvailability call carrying one nickname param.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class CheckNicknameAvailabilityRpcRequest(nickname: String) : BaseJsonRpcRequest(Params(nickname), REQUEST_ID) {
    companion object {
        /**
         * It equals the method name and, being a var, is read anew each time a request is
         * constructed.
         */
        var REQUEST_ID = "user.checkNicknameAvailability"
    }

    override fun getMethod(): String {
        return "user.checkNicknameAvailability"
    }

    class Params(
            @SerializedName("nickname")
            var nickname: String
    ) : BaseJsonRpcRequest.Params()
}
