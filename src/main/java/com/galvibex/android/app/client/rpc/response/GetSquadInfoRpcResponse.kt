/*
 * Gson model of squad information: the member count, token rewards, new members, settings and a
 * ticket count. Two derived getters present the token reward and the ticket count under other
 * names.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.model.SquadSettings
import com.galvibex.android.app.model.VirtualToken
import com.google.gson.annotations.SerializedName

class GetSquadInfoRpcResponse: BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("squadMembersCount")
        var squadMembersCount: Int = 0

        /**
         * A lateinit field stays unset when its key is absent. Reading it then throws
         * UninitializedPropertyAccessException, and so does reading the derived cents getter
         * below.
         */
        @SerializedName("virtualTokenRewardFromNewSquadMembers")
        lateinit var virtualTokenRewardFromNewSquadMembers: VirtualToken

        @SerializedName("virtualTokenRewardForNewSquadMember")
        lateinit var virtualTokenRewardForNewSquadMember: VirtualToken

        @SerializedName("todayReferralRewardLimitReached")
        var todayReferralRewardLimitReached: Boolean = false

        @SerializedName("newSquadMembers")
        var newSquadMembers = arrayListOf<Profile>()

        @SerializedName("squadSettings")
        lateinit var squadSettings: SquadSettings

        @SerializedName("ticketsReward")
        var ticketsReward: Int = 0

        /** The older version's names of these rewards: the cash from new members in US cents, and their tickets. */
        val moneyUsdCentsRewardFromNewSquadMembers: Int get() = (virtualTokenRewardFromNewSquadMembers.amountMicroToken / 10_000).toInt()
        /**
         * The cents value divides the micro-token amount by 10_000 and truncates, so 1_234_567
         * becomes 123. This getter simply mirrors ticketsReward.
         */
        val ticketsRewardFromNewSquadMembers: Int get() = ticketsReward
    }
}
