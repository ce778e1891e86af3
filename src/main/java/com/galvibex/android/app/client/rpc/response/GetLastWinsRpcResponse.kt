package com.galvibex.android.app.client.rpc.response

import android.os.Parcelable
import com.galvibex.android.app.model.LastWinner
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class GetLastWinsRpcResponse : BaseJsonRpcResponse(), Parcelable {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * Reading lastWins throws when the response omitted the key or sent null.
         */
        @SerializedName("lastWins")
        lateinit var lastWins: ArrayList<LastWinner>
    }

}
