/*
 * Describes the JSON-RPC reply that lists games alongside the total reward for mini missions.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.MiniMissionsTotalReward
import com.galvibex.android.app.model.NewGame
import com.google.gson.annotations.SerializedName

class GetGamesRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: GetGamessResult? = null

    class GetGamessResult {

        @SerializedName("miniMissionsTotalReward")
        var miniMissionsTotalReward: MiniMissionsTotalReward? = null

        /**
         * The list starts empty. When the reply has no games key, readers get an empty list
         * instead of null.
         */
        @SerializedName("games")
        var games: ArrayList<NewGame> = arrayListOf()
    }

    companion object {
        val TAG = "GetGamesRpcResponse"
    }
}
