/*
 * Holds the reply to a mining claim; result and claimedVirtualToken each stay null when the server
 * leaves out their key, so callers must check both.
 */
package com.galvibex.android.app.client.rpc.response

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.VirtualToken
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class ClaimMiningResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    @StabilityInferred(parameters = 0)
    class Result {
        @SerializedName("claimedVirtualToken")
        var claimedVirtualToken: VirtualToken?=null
    }
}
