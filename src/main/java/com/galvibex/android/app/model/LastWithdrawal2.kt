/*
 * Gson model that pairs a user profile with a withdrawn amount in US cents and the time it was
 * paid. Reading either lateinit field before it is set throws.
 */
package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class LastWithdrawal2 : Parcelable, Serializable {
    @SerializedName("user")
    lateinit var user: NewProfile

    @SerializedName("moneyUsdCents")
    var moneyUsdCents = 0

    @SerializedName("paidTimestamp")
    lateinit var paidTimestamp: String
}
