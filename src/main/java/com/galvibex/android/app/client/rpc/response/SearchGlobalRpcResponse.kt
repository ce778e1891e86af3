package com.galvibex.android.app.client.rpc.response

import android.os.Parcel
import android.os.Parcelable
import com.galvibex.android.app.model.NewGame
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchGlobalRpcResponse : BaseJsonRpcResponse(), Parcelable, Serializable {

    @SerializedName("result")
    lateinit var result: GetSuggestedFriendsResult

    class GetSuggestedFriendsResult : Parcelable, Serializable {
        @SerializedName("games")
        lateinit var games: List<NewGame>

        override fun describeContents(): Int {
            return 0
        }

        // Only a marker is written; the games are not parcelled.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<GetSuggestedFriendsResult> {
            /**
             * Consumes the marker int so the parcel position stays aligned; the returned object
             * has no games, and reading them throws.
             */
            override fun createFromParcel(parcel: Parcel): GetSuggestedFriendsResult {
                parcel.readInt()
                return GetSuggestedFriendsResult()
            }

            override fun newArray(size: Int): Array<GetSuggestedFriendsResult?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the result is not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SearchGlobalRpcResponse> {
        /**
         * Reads back the single marker int; the rebuilt response has result uninitialized, so
         * reading it throws after a parcel round trip.
         */
        override fun createFromParcel(parcel: Parcel): SearchGlobalRpcResponse {
            parcel.readInt()
            return SearchGlobalRpcResponse()
        }

        override fun newArray(size: Int): Array<SearchGlobalRpcResponse?> {
            return arrayOfNulls(size)
        }
    }
}
