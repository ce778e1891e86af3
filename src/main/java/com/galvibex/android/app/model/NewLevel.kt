/*
 * Describes one player level parsed by Gson and moved between components through a custom
 * Parceler, whose write and create must keep the same field order.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class NewLevel : Parcelable, Serializable {
    @SerializedName("level")
    var level = 0

    @SerializedName("minExp")
    var minExp = 0

    @SerializedName("questSlotUnlocked")
    var questSlotUnlocked = false

    @SerializedName("levelTitle")
    var levelTitle = ""

    @SerializedName("levelMultiplier")
    var levelMultiplier = 1.0

    companion object : Parceler<NewLevel> {
        override fun NewLevel.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(level)
            parcel.writeInt(minExp)
            // The boolean goes out as an int of 1 or 0, and create treats any nonzero int as true.
            parcel.writeInt(if (questSlotUnlocked) 1 else 0)
            parcel.writeString(levelTitle)
            parcel.writeDouble(levelMultiplier)
        }

        override fun create(parcel: Parcel): NewLevel = NewLevel().apply {
            level = parcel.readInt()
            minExp = parcel.readInt()
            questSlotUnlocked = parcel.readInt() != 0
            // A null title read back becomes an empty string, keeping levelTitle non-null.
            levelTitle = parcel.readString() ?: ""
            levelMultiplier = parcel.readDouble()
        }
    }
}
