/*
 * Describes one past winner, with rank, profile, prize in US cents and win time, read from JSON by
 * Gson and passed between Android components as a Parcelable. The companion Parceler writes the
 * fields in a fixed order and create reads them back in that same order, so the two must change
 * together.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class LastWinner: Parcelable, Serializable {

    @SerializedName("rank")
    var rank:Int = 0

    @SerializedName("user")
    lateinit var user:NewProfile

    @SerializedName("moneyUsdCents")
    var moneyUsdCents = 0

    @SerializedName("wonAt")
    lateinit var wonAt:String

    companion object : Parceler<LastWinner> {
        override fun LastWinner.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(rank)
            // A lateinit field can still be unset on a default-built instance, so null is written
            // instead of reading it and throwing.
            parcel.writeValue(if (this::user.isInitialized) user else null)
            parcel.writeInt(moneyUsdCents)
            parcel.writeString(if (this::wonAt.isInitialized) wonAt else null)
        }

        override fun create(parcel: Parcel): LastWinner = LastWinner().apply {
            rank = parcel.readInt()
            (parcel.readValue(NewProfile::class.java.classLoader) as NewProfile?)?.let { user = it }
            moneyUsdCents = parcel.readInt()
            parcel.readString()?.let { wonAt = it }
        }
    }
}
