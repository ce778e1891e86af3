/*
 * Holds the user.getLevelsAndTiers reply: result is null if the reply has none, and levels
 * defaults to an empty list.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.NewLevel
import com.google.gson.annotations.SerializedName

class GetLevelsAndTiersRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("levels")
        var levels: List<NewLevel> = emptyList()
    }
}
