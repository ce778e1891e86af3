/*
 * Carries a raffle reward as an amount in US cents and a ticket count, parsed by Gson. The
 * companion Parceler writes and reads the two Ints in the same order, usdCents first.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class RaffleReward : Parcelable {

    @SerializedName("usdCents")
    var usdCents = 0

    @SerializedName("ticketsCount")
    var ticketsCount = 0

    companion object : Parceler<RaffleReward> {
        override fun RaffleReward.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(usdCents)
            parcel.writeInt(ticketsCount)
        }

        override fun create(parcel: Parcel): RaffleReward = RaffleReward().apply {
            usdCents = parcel.readInt()
            ticketsCount = parcel.readInt()
        }
    }
}
