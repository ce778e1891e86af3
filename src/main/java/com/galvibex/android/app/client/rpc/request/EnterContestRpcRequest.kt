/*
 * Builds a contest.enterTickets JSON-RPC request whose params hold the contest id and how many
 * tickets to enter.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class EnterContestRpcRequest(contestId: Int, ticketsCount: Int) : BaseJsonRpcRequest(Params(contestId, ticketsCount), REQUEST_ID) {

    override fun getMethod(): String {
        return "contest.enterTickets"
    }

    class Params(contestId: Int, ticketsCount: Int) : BaseJsonRpcRequest.Params() {

        @SerializedName("contestId")
        var contestId: Int

        @SerializedName("ticketsCount")
        var ticketsCount: Int

        /**
         * Constructor arguments are only parameters, not properties, so init copies them into the
         * annotated fields that Gson serializes.
         */
        init {
            this.contestId = contestId
            this.ticketsCount = ticketsCount
        }
    }

    companion object {
        val REQUEST_ID = "EnterContestRpcRequest"
    }
}
