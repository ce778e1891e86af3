/*
 * Asks, with empty params, for the level list that GetLevelsAndTiersRpcResponse carries.
 */
package com.galvibex.android.app.client.rpc.request

class GetLevelsAndTiersRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String = "user.getLevelsAndTiers"

    class Params : BaseJsonRpcRequest.Params()
}
