/*
 * Gson maps the active-missions reply onto Result, whose missions list holds QuestTester entries.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.QuestTester
import com.google.gson.annotations.SerializedName

class GetActiveMissionsRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Empty, not null, when the key is absent.
         */
        @SerializedName("missions")
        var missions: ArrayList<QuestTester> = ArrayList()
    }
}
