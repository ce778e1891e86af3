package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for a password reset e-mail to the given address.
 */
class ResetPasswordRpcRequest(email: String) : BaseJsonRpcRequest(Params(email)) {

    override fun getMethod(): String = "user.authentication.resetPassword"

    class Params(
        @SerializedName("email")
        val email: String
    ) : BaseJsonRpcRequest.Params()
}
