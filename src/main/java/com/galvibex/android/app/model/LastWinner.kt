package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class LastWinner: Parcelable, Serializable {

    @SerializedName("rank")
    var rank:Int = 0

    /**
     * Accessing this before Gson fills it throws UninitializedPropertyAccessException.
     */
    @SerializedName("user")
    lateinit var user:NewProfile

    @SerializedName("moneyUsdCents")
    var moneyUsdCents = 0

    @SerializedName("wonAt")
    lateinit var wonAt:String
}
