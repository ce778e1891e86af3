package com.galvibex.android.app.client.rpc.response

import android.os.Parcelable
import com.galvibex.android.app.model.NewProfile
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

class GetSuggestedFriendsRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: GetSuggestedFriendsResult? = null
        private set

    class GetSuggestedFriendsResult {
        /**
         * Required key: reading this lateinit list without it throws
         * UninitializedPropertyAccessException.
         */
        @SerializedName("suggestedUsers")
        lateinit var suggestedUsers: List<SuggestedFriendResult>
    }

    @Parcelize
    class SuggestedFriendResult : Parcelable {
        @SerializedName("user")
        lateinit var user: NewProfile

        @SerializedName("algorithm")
        lateinit var algorithm: String

        @SerializedName("mutualConnections")
        lateinit var mutualConnections: List<NewProfile>
    }
}
