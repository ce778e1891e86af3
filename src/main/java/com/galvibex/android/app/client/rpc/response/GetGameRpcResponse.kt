/*
 * Describes the JSON-RPC reply for a single game.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.NewGame
import com.google.gson.annotations.SerializedName

class GetGameRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * Reading game before Gson has set it throws, so check result first.
         */
        @SerializedName("game")
        lateinit var game: NewGame
    }

}
