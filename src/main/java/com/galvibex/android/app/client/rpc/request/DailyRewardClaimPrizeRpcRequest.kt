/*
 * Builds a JSON-RPC request for dailyReward.claimPrize that carries no parameters and passes its
 * constant REQUEST_ID to the base request.
 */
package com.galvibex.android.app.client.rpc.request

class DailyRewardClaimPrizeRpcRequest : BaseJsonRpcRequest(Params(), REQUEST_ID) {

    override fun getMethod(): String {
        return "dailyReward.claimPrize"
    }

    class Params : BaseJsonRpcRequest.Params()

    companion object {
        const val REQUEST_ID = "DailyRewardClaimPrizeRpcRequest"
    }
}
