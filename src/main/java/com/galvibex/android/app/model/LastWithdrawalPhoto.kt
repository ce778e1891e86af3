package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class LastWithdrawalPhoto : Parcelable, Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("image")
    var image: String = ""

    /**
     * Reading this before Gson sets it throws UninitializedPropertyAccessException.
     */
    @SerializedName("createdTimestamp")
    lateinit var createdTimestamp: String
}
