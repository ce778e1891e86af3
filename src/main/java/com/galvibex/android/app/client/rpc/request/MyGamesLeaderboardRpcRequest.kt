/*
 * Builds the request for the "leaderboards.getMyGamesOverview" method by wrapping the caller's
 * Pagination in a params object and passing it, with a fixed request id, to BaseJsonRpcRequest.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class MyGamesLeaderboardRpcRequest(pagination: Pagination) :
    BaseJsonRpcRequest(MyGamesLeaderboarParams(pagination), REQUEST_ID) {

    override fun getMethod(): String {
        return "leaderboards.getMyGamesOverview"
    }

    /**
     * The Pagination object goes under the "pagination" key.
     */
    class MyGamesLeaderboarParams(@SerializedName("pagination") var pagination: Pagination) : Params()

    companion object {
        val REQUEST_ID = "MyGamesLeaderboardRpcRequest"
    }

}
