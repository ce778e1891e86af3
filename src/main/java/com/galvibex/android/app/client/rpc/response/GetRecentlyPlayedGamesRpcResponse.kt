/*
 * Gson model for recently played games. The result is null if the response lacks it, and the list
 * starts empty.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.RecentlyPlayedGame
import com.google.gson.annotations.SerializedName

class GetRecentlyPlayedGamesRpcResponse: BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("recentlyPlayedGames")
        var recentlyPlayedGames = arrayListOf<RecentlyPlayedGame>()
    }
}
