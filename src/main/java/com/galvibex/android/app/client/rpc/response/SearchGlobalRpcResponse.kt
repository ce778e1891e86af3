/*
 * Carries the parsed global search reply, a list of games under result, and lets it cross Android
 * parcels. Each level writes an int marker, 1 when its lateinit field is set, then the value;
 * reading takes the marker first and assigns the field only when it is 1, so an unset field stays
 * unset. The outer response writes its result as a Parcelable, which calls the inner writer, and
 * rebuilds it through the inner CREATOR using that class's loader.
 */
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

        // A marker tells whether the games follow.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (::games.isInitialized) 1 else 0)
            // writeList writes each element by its runtime type, so every NewGame must be a type
            // the parcel can write.
            if (::games.isInitialized) out.writeList(games)
        }

        companion object CREATOR : Parcelable.Creator<GetSuggestedFriendsResult> {
            /**
             * Without the marker the returned object has no games, and reading them throws.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): GetSuggestedFriendsResult {
                val result = GetSuggestedFriendsResult()
                // readArrayList yields an ArrayList of untyped items, hence the unchecked cast;
                // the class loader lets it recreate NewGame items.
                if (parcel.readInt() == 1) result.games = parcel.readArrayList(NewGame::class.java.classLoader) as List<NewGame>
                return result
            }

            override fun newArray(size: Int): Array<GetSuggestedFriendsResult?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }

    // A marker tells whether the result follows.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (::result.isInitialized) 1 else 0)
        if (::result.isInitialized) out.writeParcelable(result, flags)
    }

    companion object CREATOR : Parcelable.Creator<SearchGlobalRpcResponse> {
        /**
         * Without the marker the rebuilt response has result uninitialized, and reading it throws.
         */
        override fun createFromParcel(parcel: Parcel): SearchGlobalRpcResponse {
            val response = SearchGlobalRpcResponse()
            // The !! throws if readParcelable returns null despite the marker.
            if (parcel.readInt() == 1) response.result = parcel.readParcelable(GetSuggestedFriendsResult::class.java.classLoader)!!
            return response
        }

        override fun newArray(size: Int): Array<SearchGlobalRpcResponse?> {
            return arrayOfNulls(size)
        }
    }
}
