/*
 * Carries one game score, parcelled by hand as a single int.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A score reached in a game.
 */
class Score() : Parcelable {

    @SerializedName("score")
    var score: Int = 0

    /**
     * Reads the int that writeToParcel writes; the two must stay in the same order.
     */
    constructor(parcel: Parcel) : this() {
        score = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(score)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Score> = object : Parcelable.Creator<Score> {
            override fun createFromParcel(source: Parcel): Score = Score(source)

            override fun newArray(size: Int): Array<Score?> = arrayOfNulls(size)
        }
    }
}
