/*
 * Builds the "user.getFollowingOrFollowedUsers" request, and all four constructor arguments go
 * straight into the params object, each under a key of the same name. Unlike the other requests
 * here, it passes no request ID to the base constructor, only the params.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetFollowingOrFollowedUsersRpcRequest(userId: Int?, type: String, phrase: String?,
                                            pagination: Pagination)
    : BaseJsonRpcRequest(GetFollowingOrFollowedUsersParams(userId, type, phrase, pagination)) {

    override fun getMethod(): String {
        return "user.getFollowingOrFollowedUsers"
    }

    class GetFollowingOrFollowedUsersParams(@SerializedName("userId") var userId: Int?,
                                            @SerializedName("type") var type: String,
                                            @SerializedName("phrase") var phrase: String?,
                                            @SerializedName("pagination") var pagination: Pagination) :
            BaseJsonRpcRequest.Params()

    companion object {
        /**
         * These are the expected values for the type argument, but that argument is a plain String
         * and is not checked against them.
         */
        val TYPE_FOLLOWING = "following"
        val TYPE_FOLLOWED = "followed"
    }
}
