/*
 * Gson maps the activities reply onto Result, whose activities list holds Activity entries.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Activity
import com.google.gson.annotations.SerializedName

class GetActivitiesRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * Empty, not null, when the key is absent.
         */
        @SerializedName("activities")
        var activities: ArrayList<Activity> = ArrayList()
    }
}
