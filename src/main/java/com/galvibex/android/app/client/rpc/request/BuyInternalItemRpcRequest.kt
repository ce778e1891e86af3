package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * Buys an internal shop item with the user's tokens. → BuyInternalItemRpcResponse
 */
class BuyInternalItemRpcRequest(purchasePlanId: Int) : BaseJsonRpcRequest(Params(purchasePlanId)) {

    override fun getMethod(): String = "shop.buyInternalItem"

    class Params(@SerializedName("purchasePlanId") var purchasePlanId: Int) : BaseJsonRpcRequest.Params()
}
