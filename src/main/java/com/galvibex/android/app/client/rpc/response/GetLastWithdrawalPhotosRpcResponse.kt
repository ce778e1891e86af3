/*
 * Describes the JSON-RPC reply of recent withdrawal photos. It goes into a Parcel as a Gson JSON
 * string of result and is parsed back from it.
 */
package com.galvibex.android.app.client.rpc.response

import android.os.Parcel
import android.os.Parcelable
import com.galvibex.android.app.model.LastWithdrawalPhoto
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class GetLastWithdrawalPhotosRpcResponse : BaseJsonRpcResponse(), Parcelable {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * The JSON key withdrawalPhotos fills the property lastWithdrawals. The parcel round trip
         * uses the same annotation in both directions, so it stays consistent.
         */
        @SerializedName("withdrawalPhotos")
        lateinit var lastWithdrawals: ArrayList<LastWithdrawalPhoto>
    }

    /**
     * write and create must agree on the form: one string holding result as JSON. Writing anything
     * else first would make create parse the wrong value.
     */
    companion object : Parceler<GetLastWithdrawalPhotosRpcResponse> {
        override fun GetLastWithdrawalPhotosRpcResponse.write(parcel: Parcel, flags: Int) {
            parcel.writeString(Gson().toJson(result))
        }

        override fun create(parcel: Parcel): GetLastWithdrawalPhotosRpcResponse = GetLastWithdrawalPhotosRpcResponse().apply {
            result = Gson().fromJson(parcel.readString(), Result::class.java)
        }
    }
}
