/*
 * Holds the spin and daily reward state from JSON. Because the class has a no-arg constructor,
 * keys missing from JSON keep the defaults below. The parcel starts with a marker int, then stores
 * booleans as ints and strings as they are. On reading, the marker is skipped and null strings
 * become empty.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SpinDailyReward : Parcelable {
    @SerializedName("spinsCountAvailable")
    var spinsCountAvailable: Int = 0

    @SerializedName("wheelOfCashDisabled")
    var wheelOfCashDisabled = false

    @SerializedName("dailyRewardBonusSpinsAvailable")
    var dailyRewardBonusSpinsAvailable = true

    @SerializedName("nextDailyRewardStartTimestamp")
    var nextDailyRewardStartTimestamp = ""

    @SerializedName("nextStreakDayTimestamp")
    var nextStreakDayTimestamp = ""

    @SerializedName("dailyRewardBonusSpinsPriceTickets")
    var dailyRewardBonusSpinsPriceTickets = 0

    @SerializedName("dailyRewardBonusSpinsMethod")
    var dailyRewardBonusSpinsMethod = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Paired with the first readInt in createFromParcel, so change both together.
        out.writeInt(1)
        out.writeInt(spinsCountAvailable)
        // Each boolean is written as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if (wheelOfCashDisabled) 1 else 0)
        out.writeInt(if (dailyRewardBonusSpinsAvailable) 1 else 0)
        out.writeString(nextDailyRewardStartTimestamp)
        out.writeString(nextStreakDayTimestamp)
        out.writeInt(dailyRewardBonusSpinsPriceTickets)
        out.writeString(dailyRewardBonusSpinsMethod)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SpinDailyReward> = object : Parcelable.Creator<SpinDailyReward> {
            override fun createFromParcel(`in`: Parcel): SpinDailyReward {
                // Skips the marker int written first; the two sides must change together.
                `in`.readInt()
                return SpinDailyReward().apply {
                    spinsCountAvailable = `in`.readInt()
                    wheelOfCashDisabled = `in`.readInt() != 0
                    dailyRewardBonusSpinsAvailable = `in`.readInt() != 0
                    // Gson can leave null in these non-null fields when the JSON value is null;
                    // writeString then writes null, and this maps it back to "".
                    nextDailyRewardStartTimestamp = `in`.readString() ?: ""
                    nextStreakDayTimestamp = `in`.readString() ?: ""
                    dailyRewardBonusSpinsPriceTickets = `in`.readInt()
                    dailyRewardBonusSpinsMethod = `in`.readString() ?: ""
                }
            }

            override fun newArray(size: Int): Array<SpinDailyReward?> {
                return arrayOfNulls(size)
            }
        }

    }
}
