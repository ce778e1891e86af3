/*
 * Records a raffle winner's user id and stamp. It is Parcelable through a companion Parceler and
 * also Serializable, like the Raffle that holds it.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class RaffleWinner : Parcelable, Serializable {

    @SerializedName("userId")
    var userId: Int? = null

    @SerializedName("stamp")
    var stamp = 0

    companion object : Parceler<RaffleWinner> {
        override fun RaffleWinner.write(parcel: Parcel, flags: Int) {
            // writeValue is used so that a null userId is read back as null rather than as 0.
            // stamp follows it as a plain Int.
            parcel.writeValue(userId)
            parcel.writeInt(stamp)
        }

        override fun create(parcel: Parcel): RaffleWinner = RaffleWinner().apply {
            userId = parcel.readValue(Int::class.java.classLoader) as Int?
            stamp = parcel.readInt()
        }
    }
}
