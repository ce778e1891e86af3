/*
 * Parcelable Gson model of top earners: the total given away in US cents, the list of top earners
 * and the signed-in user's entry. The custom Parceler sends only result across the parcel, encoded
 * as one JSON string.
 */
package com.galvibex.android.app.client.rpc.response

import android.os.Parcel
import android.os.Parcelable
import com.galvibex.android.app.model.LastWinner
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class GetTopEarnersRpcResponse : BaseJsonRpcResponse(), Parcelable {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("totalMoneyUsdCentsGivenAway")
        var totalMoneyUsdCentsGivenAway: Int = 0

        @SerializedName("topEarners")
        var topEarners = arrayListOf<LastWinner>()

        @SerializedName("authenticatedUser")
        var authenticatedUser: LastWinner? = null
    }

    companion object : Parceler<GetTopEarnersRpcResponse> {
        override fun GetTopEarnersRpcResponse.write(parcel: Parcel, flags: Int) {
            // A null result is written as the JSON text null, which fromJson turns back into null.
            // Fields outside result are not written.
            parcel.writeString(Gson().toJson(result))
        }

        override fun create(parcel: Parcel): GetTopEarnersRpcResponse =
            GetTopEarnersRpcResponse().apply {
                result = Gson().fromJson(parcel.readString(), Result::class.java)
            }
    }
}
