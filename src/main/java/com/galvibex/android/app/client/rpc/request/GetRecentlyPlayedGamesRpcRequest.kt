/*
 * Asks "user.getRecentlyPlayedGames" for recently played games. A nullable userId and a limit are
 * packed in Params for the base request.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetRecentlyPlayedGamesRpcRequest(userId: Int?, limit: Int) :
    BaseJsonRpcRequest(Params(userId, limit), REQUEST_ID) {

    companion object {
        /**
         * A compile-time constant whose text differs from the remote method name.
         */
        const val REQUEST_ID = "GET_RECENTLY_PLAYED_GAMES"
    }

    override fun getMethod(): String = "user.getRecentlyPlayedGames"

    @StabilityInferred(parameters = 0)
    class Params(
        @SerializedName("userId") var userId: Int?,
        @SerializedName("limit") var limit: Int
    ) : BaseJsonRpcRequest.Params()
}
