/*
 * Holds the parsed reply listing squad ticket rewards, each with its reward, creation time,
 * optional user and a server type string that rewardType turns into one of four categories.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.NewProfile
import com.galvibex.android.app.model.TicketAndMoneyPrize.Reward
import com.google.gson.annotations.SerializedName

class GetSquadTicketsRewardsRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("squadTicketsRewards")
        lateinit var squadTicketsRewards: ArrayList<SquadTicketsReward>
    }

    class SquadTicketsReward {
        @SerializedName("created")
        var created: String? = null

        /**
         * Lateinit, so an entry whose reply lacks reward throws when this is read.
         */
        @SerializedName("reward")
        lateinit var reward: Reward

        @SerializedName("user")
        var user: NewProfile? = null

        /**
         * Defaults to empty when the reply omits the key.
         */
        @SerializedName(value = "type")
        var type: String = ""

        // Maps the server's type string to a reward type; unknown values count as SQUAD.
        val rewardType: Type
            get() = when (type) {
                "gained-by-offline-bonus" -> Type.ANTONIO
                "gained-by-inviting-user-using-referral" -> Type.REFERAL
                "gained-by-squad-reward-claim" -> Type.SQUAD
                "gained-by-activating-offline-bonus" -> Type.ADDED_ANTONIO
                else -> Type.SQUAD
            }

        /**
         * SQUAD covers both the explicit claim type and every unrecognised string, so the two
         * cannot be told apart from rewardType alone.
         */
        enum class Type {
            REFERAL, ANTONIO, SQUAD, ADDED_ANTONIO
        }
    }
}
