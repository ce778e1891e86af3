package com.galvibex.android.app.client.rpc.request

/**
 * Claims the reward of the user's place on the daily tickets leaderboard. → DailyTicketsLeaderboardClaimRpcResponse
 */
class DailyTicketsLeaderboardClaimRpcRequest : BaseJsonRpcRequest(Params(), REQUEST_ID) {

    override fun getMethod(): String = "dailyTicketsLeaderboard.claim"

    class Params : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "DailyTicketsLeaderboardClaimRpcRequest"
    }
}
