package com.galvibex.android.app.client.rpc.request

/**
 * Asks which features are open in the user's country.
 */
class GeoBlockStatusRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String = "user.getGeoBlockStatus"

    class Params : BaseJsonRpcRequest.Params()
}
