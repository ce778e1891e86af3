/*
 * Maps a lucky-game spin RPC body under "result": the lucky game, a reward id and the list of
 * VirtualToken rewards.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.VirtualToken
import com.galvibex.android.app.model.luckyGame.LuckyGame
import com.google.gson.annotations.SerializedName

class LuckyGameSpinRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Must be in the response, or reading it throws UninitializedPropertyAccessException.
         */
        @SerializedName("luckyGame")
        lateinit var luckyGame: LuckyGame

        /**
         * Reads 0 when the key is absent.
         */
        @SerializedName("rewardId")
        var rewardId: Int = 0

        @SerializedName("rewards")
        var rewards: ArrayList<VirtualToken> = ArrayList()
    }
}
