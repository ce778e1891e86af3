/*
 * Builds a JSON-RPC request for dailyReward.buySpinUsingTickets with empty params and a constant
 * REQUEST_ID handed to the base constructor.
 */
package com.galvibex.android.app.client.rpc.request

class BuySpinUsingTicketsRpcRequest : BaseJsonRpcRequest(Params(), REQUEST_ID) {

    override fun getMethod(): String {
        return "dailyReward.buySpinUsingTickets"
    }

    class Params : BaseJsonRpcRequest.Params()

    companion object {
        const val REQUEST_ID = "BuySpinUsingTicketsRpcRequest"
    }
}
