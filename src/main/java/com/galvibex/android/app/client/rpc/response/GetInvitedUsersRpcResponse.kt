/*
 * Describes the JSON-RPC reply listing the users the caller invited. Each entry holds the invited
 * profile, its registration date, whether the caller follows that user, and a tickets reward
 * count.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.NewProfile
import com.google.gson.annotations.SerializedName

class GetInvitedUsersRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        @SerializedName("users")
        lateinit var users: ArrayList<InvitedUser>
    }

    /**
     * When a key is missing, iFollow stays false and ticketsReward stays 0.
     */
    class InvitedUser {

        @SerializedName("user")
        lateinit var user: NewProfile

        @SerializedName("dateRegistered")
        var dateRegistered: String? = null

        @SerializedName("iFollow")
        var iFollow: Boolean = false

        @SerializedName("ticketsReward")
        var ticketsReward: Int = 0

    }

}
