package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContestAndWinners() : Parcelable, Serializable {

    /**
     * lateinit, so reading it before deserialization sets it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("contest")
    lateinit var contest: Contest
    /**
     * Both lists start empty, not null.
     */
    @SerializedName("winners")
    var winners: ArrayList<Winner> = ArrayList()
    @SerializedName("secondaryWinners")
    var secondaryWinners: ArrayList<Winner> = ArrayList()


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Matched by the single readInt in createFromParcel, so change both together.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContestAndWinners> = object : Parcelable.Creator<ContestAndWinners> {
            override fun createFromParcel(`in`: Parcel): ContestAndWinners {
                `in`.readInt()
                return ContestAndWinners()
            }

            override fun newArray(size: Int): Array<ContestAndWinners?> {
                return arrayOfNulls(size)
            }
        }
    }
}
