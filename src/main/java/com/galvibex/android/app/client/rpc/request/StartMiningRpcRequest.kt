/*
 * Builds the JSON-RPC request for miningEvent.startSession. Params carries the mining event id and
 * an optional code, which defaults to null, and goes to BaseJsonRpcRequest with a fixed request
 * id.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class StartMiningRpcRequest(miningEventId: Int, code: String? = null) :
    BaseJsonRpcRequest(StartMiningRpcRequest.Params(miningEventId, code), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "StartMiningRpcRequest"
    }

    override fun getMethod(): String {
        return "miningEvent.startSession"
    }

    class Params(@field:SerializedName("miningEventId")
             var miningEventId: Int,
             @field:SerializedName("code")
             var code: String?) : BaseJsonRpcRequest.Params()
}
