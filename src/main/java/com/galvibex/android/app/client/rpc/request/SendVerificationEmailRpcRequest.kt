/*
 * Builds a parameterless user.requestVerificationEmail JSON-RPC request with no request ID.
 */
package com.galvibex.android.app.client.rpc.request

class SendVerificationEmailRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String {
        return "user.requestVerificationEmail"
    }

    class Params : BaseJsonRpcRequest.Params()
}
