package com.galvibex.android.app.client.rpc.request

/**
 * Asks for the user's tokens (gems, tickets, ...). → GetAssetsRpcResponse
 */
class GetAssetsRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String = "user.getAssets"

    class Params : BaseJsonRpcRequest.Params()
}
