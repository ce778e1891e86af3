package com.galvibex.android.app.client.rpc.request

/**
 * Claims what the user holds to claim: its tokens, and its asset pack opened. → ClaimAssetsRpcResponse
 */
class ClaimAssetsRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String = "user.claimAssets"

    class Params : BaseJsonRpcRequest.Params()
}
