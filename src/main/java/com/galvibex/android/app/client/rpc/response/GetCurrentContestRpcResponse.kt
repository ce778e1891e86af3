/*
 * Holds the parsed reply carrying the current contest; contest is lateinit, so a reply without it
 * throws on read.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Contest
import com.google.gson.annotations.SerializedName

class GetCurrentContestRpcResponse : BaseJsonRpcResponse(){
    @SerializedName("result")
    var result: Result? = null

    class Result{
        @SerializedName("contest")
        lateinit var contest: Contest
    }
}
