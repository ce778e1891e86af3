/*
 * Pairs a money amount in US cents with a ticket count from JSON, and parcels them as two ints.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class OfflineBonusReward : Parcelable, Serializable {
    @SerializedName("moneyUsdCents")
    var moneyUsdCents = 0

    @SerializedName("tickets")
    var tickets = 0

    companion object : Parceler<OfflineBonusReward> {
        override fun OfflineBonusReward.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(moneyUsdCents)
            parcel.writeInt(tickets)
        }

        /**
         * Reads moneyUsdCents and then tickets, the order write uses; swapping either side would
         * silently exchange the two values.
         */
        override fun create(parcel: Parcel): OfflineBonusReward = OfflineBonusReward().apply {
            moneyUsdCents = parcel.readInt()
            tickets = parcel.readInt()
        }
    }
}
