/*
 * Asks "leaderboards.getTopEarners" for top earners with the given pagination. The pagination is
 * wrapped in Params and passed to the base request along with REQUEST_ID.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetTopEarnersRpcRequest(pagination: Pagination) :
        BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "GetTopEarnersRpcRequest"
    }

    override fun getMethod(): String = "leaderboards.getTopEarners"

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("pagination") var pagination: Pagination): BaseJsonRpcRequest.Params()
}
