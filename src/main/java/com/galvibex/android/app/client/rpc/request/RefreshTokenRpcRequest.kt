/*
 * Wraps a refresh token in the params of user.authentication.refreshToken; ApiNewService sends it
 * as a Call, not through ApiManager.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class RefreshTokenRpcRequest(refreshToken: String) : BaseJsonRpcRequest(Params(refreshToken)) {

    override fun getMethod(): String = "user.authentication.refreshToken"

    class Params(
        @SerializedName("refreshToken")
        val refreshToken: String
    ) : BaseJsonRpcRequest.Params()
}
