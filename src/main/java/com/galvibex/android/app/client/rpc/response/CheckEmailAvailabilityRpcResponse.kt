/*
 * Holds the reply to an email availability check. The private setter leaves Gson's reflective
 * field writes as the only way result is filled, and isTaken reads false when the key is missing.
 */
package com.galvibex.android.app.client.rpc.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class CheckEmailAvailabilityRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: CheckNicknameAvailabilityResult? = null
        private set

    @StabilityInferred(parameters = 0)
    class CheckNicknameAvailabilityResult {
        @SerializedName("isTaken")
        var isTaken: Boolean = false
    }

}
