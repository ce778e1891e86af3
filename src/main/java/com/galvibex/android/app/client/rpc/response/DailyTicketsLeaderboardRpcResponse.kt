package com.galvibex.android.app.client.rpc.response

import com.google.gson.annotations.SerializedName

/**
 * The daily tickets leaderboard that a popup shows (DailyLeaderboardPopup).
 */
class DailyTicketsLeaderboardRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result
}
