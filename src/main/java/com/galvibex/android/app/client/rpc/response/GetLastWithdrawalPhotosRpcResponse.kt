package com.galvibex.android.app.client.rpc.response

import android.os.Parcelable
import com.galvibex.android.app.model.LastWithdrawalPhoto
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class GetLastWithdrawalPhotosRpcResponse : BaseJsonRpcResponse(), Parcelable {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * The property name differs from the JSON key, so only the annotation must match the
         * server.
         */
        @SerializedName("withdrawalPhotos")
        lateinit var lastWithdrawals: ArrayList<LastWithdrawalPhoto>
    }

}
