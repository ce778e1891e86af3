/*
 * Calls "leaderboards.getGamesOverview" for one user with the given pagination. Both values pass
 * through Params to the base request along with REQUEST_ID.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetLeaderboardForUserRpcRequest(userId: Int?, pagination: Pagination) :
        BaseJsonRpcRequest(Params(userId, pagination), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "GetLeaderboardForUserRpcRequest"
    }

    override fun getMethod(): String = "leaderboards.getGamesOverview"

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("userId") var userId: Int?,
                 @SerializedName("pagination") var pagination: Pagination): BaseJsonRpcRequest.Params()
}
