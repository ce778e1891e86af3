/*
 * Describes the JSON-RPC reply for the current level's missions. Gson fills result with the
 * mission list, whether a level claim is open, and the level reward, plus a game and lives that
 * may be null.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.LevelMission
import com.galvibex.android.app.model.LevelReward
import com.galvibex.android.app.model.Lives
import com.galvibex.android.app.model.NewGame
import com.google.gson.annotations.SerializedName

class GetCurrentLevelMissionsRpcResponse : BaseJsonRpcResponse() {

    /**
     * Only this class can reassign result, so callers can only read it after Gson sets it by
     * reflection.
     */
    @SerializedName("result")
    var result: Result? = null
        private set

    class Result(
        @SerializedName("levelMissions")
        var levelMissions: ArrayList<LevelMission>,

        @SerializedName("levelClaimAvailable")
        var levelClaimAvailable: Boolean,

        @SerializedName("levelReward")
        var levelReward: LevelReward,

        @SerializedName("game")
        var game: NewGame?,

        @SerializedName("lives")
        var lives: Lives?
    )

    companion object {
        val TAG = "GetCurrentLevelMissionsRpcResponse"
    }

}
