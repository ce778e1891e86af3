/*
 * Builds a parameterless contest.getCurrent JSON-RPC request tagged with a constant REQUEST_ID
 * passed to the base constructor.
 */
package com.galvibex.android.app.client.rpc.request

class GetCurrentContestRpcRequest : BaseJsonRpcRequest(Params(), REQUEST_ID) {

    override fun getMethod(): String {
        return "contest.getCurrent"
    }

    class Params : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "GetCurrentContestRpcRequest"
    }
}
