/*
 * Maps the RPC body that lists mining friends under result.friends. The list defaults to empty
 * when the key is missing.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.mining.MiningFriend
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class MiningFriendsRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("friends")
        var friends: ArrayList<MiningFriend> = ArrayList()

    }
}
