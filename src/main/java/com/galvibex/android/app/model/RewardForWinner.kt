/*
 * RewardForWinner is a Gson-mapped winner reward holding only a ticket count. It is parcelled
 * through @Parcelize with a custom Parceler companion, so the generated code delegates writing and
 * reading to write and create.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@StabilityInferred(parameters = 0)
@Parcelize
class RewardForWinner : Parcelable, Serializable {
    @SerializedName("tickets")
    var tickets: Int = 0

    companion object : Parceler<RewardForWinner> {
        override fun RewardForWinner.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(tickets)
        }

        /**
         * This builds an empty instance and then reads back the single int that write stored.
         */
        override fun create(parcel: Parcel): RewardForWinner = RewardForWinner().apply {
            tickets = parcel.readInt()
        }
    }
}
