package com.galvibex.android.app.client.rpc.request

/**
 * Asks for today's ranking of the daily tickets leaderboard. → DailyTicketsLeaderboardPlayersRpcResponse
 */
class DailyTicketsLeaderboardPlayersRpcRequest : BaseJsonRpcRequest(Params(), REQUEST_ID) {

    override fun getMethod(): String = "dailyTicketsLeaderboard.getPlayers"

    class Params : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "DailyTicketsLeaderboardPlayersRpcRequest"
    }
}
