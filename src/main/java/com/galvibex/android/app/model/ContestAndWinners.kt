/*
 * Pairs a contest with its main and secondary winner lists for passing between screens. The parcel
 * holds a presence flag, then the contest only when the flag is 1, then both lists. The flag is
 * needed because reading an unset lateinit contest would throw.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContestAndWinners() : Parcelable, Serializable {

    @SerializedName("contest")
    lateinit var contest: Contest
    @SerializedName("winners")
    var winners: ArrayList<Winner> = ArrayList()
    @SerializedName("secondaryWinners")
    var secondaryWinners: ArrayList<Winner> = ArrayList()


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Matched by the reads in createFromParcel, so change both together.
        out.writeInt(if (::contest.isInitialized) 1 else 0)
        // writeValue stores the contest as a Parcelable, so its own writeToParcel, the serialized
        // form, is used.
        if (::contest.isInitialized) out.writeValue(contest)
        out.writeList(winners)
        out.writeList(secondaryWinners)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContestAndWinners> = object : Parcelable.Creator<ContestAndWinners> {
            override fun createFromParcel(`in`: Parcel): ContestAndWinners {
                val result = ContestAndWinners()
                // With flag 0 the contest stays unset, and any later read of result.contest
                // throws.
                if (`in`.readInt() == 1) {
                    result.contest = `in`.readValue(Contest::class.java.classLoader) as Contest
                }
                // readList appends to the given list, which is empty in a freshly built object.
                `in`.readList(result.winners, Winner::class.java.classLoader)
                `in`.readList(result.secondaryWinners, Winner::class.java.classLoader)
                return result
            }

            override fun newArray(size: Int): Array<ContestAndWinners?> {
                return arrayOfNulls(size)
            }
        }
    }
}
