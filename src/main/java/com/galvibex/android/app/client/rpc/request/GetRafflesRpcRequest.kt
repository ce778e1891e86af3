package com.galvibex.android.app.client.rpc.request

/**
 * Asks for the raffles open to enter and those with a reward to claim. → GetRafflesRpcResponse
 */
class GetRafflesRpcRequest : BaseJsonRpcRequest(Params(), REQUEST_ID) {

    override fun getMethod(): String = "raffle.getAll"

    class Params : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "GetRafflesRpcRequest"
    }
}
