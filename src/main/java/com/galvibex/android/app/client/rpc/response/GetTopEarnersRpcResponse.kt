package com.galvibex.android.app.client.rpc.response

import android.os.Parcelable
import com.galvibex.android.app.model.LastWinner
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class GetTopEarnersRpcResponse : BaseJsonRpcResponse(), Parcelable {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Amount in US cents, so 12345 means $123.45.
         */
        @SerializedName("totalMoneyUsdCentsGivenAway")
        var totalMoneyUsdCentsGivenAway: Int = 0

        @SerializedName("topEarners")
        var topEarners = arrayListOf<LastWinner>()

        @SerializedName("authenticatedUser")
        var authenticatedUser: LastWinner? = null
    }
}
