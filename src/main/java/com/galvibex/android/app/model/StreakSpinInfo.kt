/*
 * Holds the current spin counts and streak day from JSON. Unlike the other models here, its parcel
 * has no leading marker: just the three ints in a fixed order.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StreakSpinInfo : Parcelable {
    @SerializedName("spinsCountAvailable")
    var spinsCountAvailable: Int = 0

    @SerializedName("wheelOfCashSpinsCountAvailable")
    var wheelOfCashSpinsCountAvailable: Int = 0

    @SerializedName("streakDay")
    var streakDay: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads back exactly these ints in this order, so change both together.
        out.writeInt(spinsCountAvailable)
        out.writeInt(wheelOfCashSpinsCountAvailable)
        out.writeInt(streakDay)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StreakSpinInfo> = object : Parcelable.Creator<StreakSpinInfo> {
            override fun createFromParcel(`in`: Parcel): StreakSpinInfo {
                // Fields are read in exactly the write order; swapping two reads would silently
                // exchange their values, since all three are ints.
                val info = StreakSpinInfo()
                info.spinsCountAvailable = `in`.readInt()
                info.wheelOfCashSpinsCountAvailable = `in`.readInt()
                info.streakDay = `in`.readInt()
                return info
            }

            override fun newArray(size: Int): Array<StreakSpinInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
