package com.galvibex.android.app.client.rpc.request

/**
 * Asks for the user's squad: its members, the rewards for new ones and its settings. → GetSquadInfoRpcResponse
 */
class GetSquadInfoRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String = "user.getSquadInfo"

    class Params : BaseJsonRpcRequest.Params()
}
