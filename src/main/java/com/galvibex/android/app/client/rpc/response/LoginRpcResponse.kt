/*
 * Maps a login RPC body and reuses SignUpRpcResult for its "result" object.
 */
package com.galvibex.android.app.client.rpc.response

import com.google.gson.annotations.SerializedName

class LoginRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: SignUpRpcResult? = null
}
