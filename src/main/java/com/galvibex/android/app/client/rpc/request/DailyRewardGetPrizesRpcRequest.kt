/*
 * Builds a JSON-RPC request for dailyReward.getPrizes with empty params and a constant REQUEST_ID
 * passed to the base constructor.
 */
package com.galvibex.android.app.client.rpc.request

class DailyRewardGetPrizesRpcRequest : BaseJsonRpcRequest(Params(), REQUEST_ID) {

    override fun getMethod(): String {
        return "dailyReward.getPrizes"
    }

    class Params : BaseJsonRpcRequest.Params()

    companion object {
        const val REQUEST_ID = "DailyRewardGetPrizesRpcRequest"
    }
}
