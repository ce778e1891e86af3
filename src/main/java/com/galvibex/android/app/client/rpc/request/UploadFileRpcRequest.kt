/*
 * Builds a file.upload JSON-RPC request carrying file content as a string and a type label.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class UploadFileRpcRequest(base64Content: String, type: String) : BaseJsonRpcRequest(Params(base64Content, type)) {

    override fun getMethod(): String {
        return "file.upload"
    }

    class Params(base64Content: String, type: String) : BaseJsonRpcRequest.Params() {
        /**
         * Content must already be Base64 text; this request does no encoding itself.
         */
        @SerializedName("base64Content")
        var base64Content: String

        @SerializedName("type")
        var type: String

        init {
            this.base64Content = base64Content
            this.type = type
        }
    }
}
