package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class RaffleReward : Parcelable {

    /**
     * The amount is in US cents, so 150 means 1.50 dollars.
     */
    @SerializedName("usdCents")
    var usdCents = 0

    @SerializedName("ticketsCount")
    var ticketsCount = 0

}
