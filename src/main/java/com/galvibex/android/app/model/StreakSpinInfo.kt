package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable only, not Serializable.
 */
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
        // createFromParcel reads back exactly this one int, so change both together.
        out.writeInt(1)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StreakSpinInfo> = object : Parcelable.Creator<StreakSpinInfo> {
            override fun createFromParcel(`in`: Parcel): StreakSpinInfo {
                `in`.readInt()
                return StreakSpinInfo()
            }

            override fun newArray(size: Int): Array<StreakSpinInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
