/*
 * Describes the JSON-RPC reply that lists draws. result wraps a draws list that stays null when
 * the reply leaves it out.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Draw
import com.google.gson.annotations.SerializedName

class GetDrawsRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("draws")
        var draws: ArrayList<Draw>? = null
            private set
    }
}
