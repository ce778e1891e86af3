/*
 * Gson maps the reply's "result" object to Result, whose tokens field reuses the sign-up reply's
 * Tokens type.
 */
package com.galvibex.android.app.client.rpc.response

import com.google.gson.annotations.SerializedName

class RefreshTokenRpcResponse : BaseJsonRpcResponse() {

    @JvmField
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @JvmField
        @SerializedName("tokens")
        var tokens: SignUpRpcResult.Tokens? = null
    }
}
