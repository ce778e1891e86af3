package com.galvibex.android.app.client.rpc.request

/**
 * Asks for the lottos open to enter and those drawn with a reward to claim. → GetAllLottosRpcResponse
 */
class GetAllLottosRpcRequest : BaseJsonRpcRequest(Params(), REQUEST_ID) {

    override fun getMethod(): String = "lotto.getAll"

    class Params : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "GetAllLottosRpcRequest"
    }
}
