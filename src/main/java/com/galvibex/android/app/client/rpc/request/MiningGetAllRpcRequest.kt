/*
 * Asks "miningEvent.getAll" for mining events with the given pagination. The pagination is wrapped
 * in Params, which the base request receives together with REQUEST_ID.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class MiningGetAllRpcRequest(pagination: Pagination):
    BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "MiningGetAllRpcRequest"
    }

    override fun getMethod(): String = "miningEvent.getAll"

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("pagination") var pagination: Pagination): BaseJsonRpcRequest.Params()
}
