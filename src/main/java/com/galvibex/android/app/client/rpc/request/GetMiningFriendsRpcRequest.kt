/*
 * Asks "miningEvent.getFriends" for the friends of one mining event. The event id and pagination
 * travel in Params, which go to the base request with REQUEST_ID.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetMiningFriendsRpcRequest(miningEventId: Int, pagination: Pagination):
    BaseJsonRpcRequest(Params(miningEventId, pagination), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "GetMiningFriendsRpcRequest"
    }

    override fun getMethod(): String = "miningEvent.getFriends"

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("miningEventId") var miningEventId: Int,
                 @SerializedName("pagination") var pagination: Pagination): BaseJsonRpcRequest.Params()
}
