package com.galvibex.android.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
class OfflineBonusReward : Parcelable, Serializable {
    /**
     * Amount in US cents, so 150 means 1.50 USD.
     */
    @SerializedName("moneyUsdCents")
    var moneyUsdCents = 0

    @SerializedName("tickets")
    var tickets = 0
}
