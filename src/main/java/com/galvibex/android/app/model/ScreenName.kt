/*
 * ScreenName carries a screen label, two extra detail strings and a carousel position between
 * components as a Parcelable. writeToParcel writes the four values in order. The Parcel
 * constructor reads them back in that order through the CREATOR companion.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ScreenName(var screen: String? = null,
                 var screenSpec1: String? = null,
                 var screenSpec2: String? = null,
                 var positionInCarousel: Int = -1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.screen)
        dest.writeString(this.screenSpec1)
        dest.writeString(this.screenSpec2)
        dest.writeInt(this.positionInCarousel)
    }

    /**
     * This delegates to the primary constructor with all defaults, so positionInCarousel starts at
     * -1 and is then overwritten by the parcelled value.
     */
    constructor(`in`: Parcel) : this() {
        this.screen = `in`.readString()
        this.screenSpec1 = `in`.readString()
        this.screenSpec2 = `in`.readString()
        this.positionInCarousel = `in`.readInt()
    }

    /**
     * A companion named CREATOR is itself the creator, and Kotlin exposes it as the static CREATOR
     * field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<ScreenName> {
        override fun createFromParcel(source: Parcel): ScreenName {
            return ScreenName(source)
        }

        override fun newArray(size: Int): Array<ScreenName?> {
            return arrayOfNulls(size)
        }
    }
}
