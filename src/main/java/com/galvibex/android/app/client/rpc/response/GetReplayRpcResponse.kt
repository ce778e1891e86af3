/*
 * Gson model whose result is SocialData. The private setter still lets Gson write the field,
 * because Gson sets it by reflection.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.SocialData
import com.google.gson.annotations.SerializedName

class GetReplayRpcResponse: BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: SocialData? = null
        private set
}
