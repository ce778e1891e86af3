/*
 * Builds the password login call: login and password go unchanged into the JSON params under those
 * exact keys, and ApiNewService answers it with LoginRpcResponse.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * login is the user's email or nickname.
 */
class LoginUsingPasswordRpcRequest(login: String, password: String) : BaseJsonRpcRequest(Params(login, password)) {

    override fun getMethod(): String = "user.authentication.loginUsingPassword"

    class Params(
        @SerializedName("login")
        val login: String,
        @SerializedName("password")
        val password: String
    ) : BaseJsonRpcRequest.Params()
}
