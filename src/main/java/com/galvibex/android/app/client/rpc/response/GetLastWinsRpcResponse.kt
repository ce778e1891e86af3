/*
 * Describes the JSON-RPC reply of recent wins. It can travel in a Parcel because result is turned
 * into a Gson JSON string and read back, not parceled field by field.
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
class GetLastWinsRpcResponse : BaseJsonRpcResponse(), Parcelable {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        @SerializedName("lastWins")
        lateinit var lastWins: ArrayList<LastWinner>
    }

    /**
     * Replaces the generated parceling. write stores only result, and create builds a fresh
     * instance and parses it back, so nothing else on the object is carried. A null result is
     * written as "null" and read back as null.
     */
    companion object : Parceler<GetLastWinsRpcResponse> {
        override fun GetLastWinsRpcResponse.write(parcel: Parcel, flags: Int) {
            parcel.writeString(Gson().toJson(result))
        }

        override fun create(parcel: Parcel): GetLastWinsRpcResponse = GetLastWinsRpcResponse().apply {
            result = Gson().fromJson(parcel.readString(), Result::class.java)
        }
    }
}
