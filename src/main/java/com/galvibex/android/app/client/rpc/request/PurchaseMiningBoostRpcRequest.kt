/*
 * Builds the request for the "miningEvent.purchaseBoost" method by wrapping the mining event id in
 * a params object sent with a fixed request id.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class PurchaseMiningBoostRpcRequest(miningEventId: Int) :
        BaseJsonRpcRequest(Params(miningEventId), REQUEST_ID) {

    override fun getMethod(): String {
        return "miningEvent.purchaseBoost"
    }

    class Params(@SerializedName("miningEventId") var miningEventId: Int): BaseJsonRpcRequest.Params()


    companion object {
        val REQUEST_ID = "PurchaseMiningBoostRpcRequest"
    }
}
