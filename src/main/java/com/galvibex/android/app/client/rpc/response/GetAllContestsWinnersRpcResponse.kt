/*
 * Holds the parsed reply listing contests with their winners; reading contests throws if the
 * reply's result lacks that key.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.ContestAndWinners
import com.google.gson.annotations.SerializedName

class GetAllContestsWinnersRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("contests")
        lateinit var contests: ArrayList<ContestAndWinners>
    }
}
