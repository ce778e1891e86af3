/*
 * Maps an RPC body holding one mining event under result.miningEvent. Both result and the event
 * may be null.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.mining.Mining
import com.google.gson.annotations.SerializedName

class MiningRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("miningEvent")
        var miningEvent: Mining? = null
    }
}
