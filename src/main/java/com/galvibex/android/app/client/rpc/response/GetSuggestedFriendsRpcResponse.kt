/*
 * Models suggested friends from a JSON-RPC response and lets each suggestion travel in a Parcel.
 * Gson fills the lateinit fields. The companion Parceler replaces the generated parceling: it
 * writes user, algorithm and the mutual connections in an order that create must read back in
 * exactly the same way.
 */
package com.galvibex.android.app.client.rpc.response

import android.os.Parcel
import android.os.Parcelable
import com.galvibex.android.app.model.NewProfile
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

class GetSuggestedFriendsRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: GetSuggestedFriendsResult? = null
        private set

    class GetSuggestedFriendsResult {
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

        companion object : Parceler<SuggestedFriendResult> {
            // If these writes are reordered without changing create to match, values are read back
            // into the wrong fields.
            override fun SuggestedFriendResult.write(parcel: Parcel, flags: Int) {
                parcel.writeValue(user)
                parcel.writeString(algorithm)
                parcel.writeList(mutualConnections)
            }

            @Suppress("UNCHECKED_CAST")
            override fun create(parcel: Parcel): SuggestedFriendResult {
                // NewProfile's class loader lets the parcel rebuild the user and the NewProfile
                // objects in the list.
                val loader = NewProfile::class.java.classLoader
                return SuggestedFriendResult().apply {
                    user = parcel.readValue(loader) as NewProfile
                    // A null string read here throws NullPointerException through the !! operator.
                    algorithm = parcel.readString()!!
                    mutualConnections = parcel.readArrayList(loader) as List<NewProfile>
                }
            }
        }
    }
}
