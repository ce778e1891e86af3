/*
 * Gson maps the start-gameplay reply onto Result, which carries the lives state.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Lives
import com.google.gson.annotations.SerializedName

class GameStartGameplayRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result : Result? = null

    class Result {

        /**
         * Stays null when the reply has no lives object.
         */
        @SerializedName("lives")
        var lives: Lives? = null
    }
}
