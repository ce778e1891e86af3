package com.galvibex.android.app.client.rpc.response

import com.google.gson.annotations.SerializedName

/**
 * A JSON-RPC 2.0 reply. error is set when the call failed; subclasses add their own "result".
 */
open class BaseJsonRpcResponse {

    @SerializedName("id")
    var id: String? = null

    @JvmField
    @SerializedName("error")
    var error: Error? = null

    class Error {
        @JvmField
        @SerializedName("code")
        var code: Int = 0

        @SerializedName("message")
        var message: String? = null
    }
}
