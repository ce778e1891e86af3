/*
 * Release is a plain record of a release: ids, a version number, a creation string, a changelog, a
 * download count and a url. It implements Parcelable by hand. writeToParcel writes the fields in a
 * fixed order. The private Parcel constructor reads them back in that same order and is reached
 * only through CREATOR.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
class Release : Parcelable, Serializable {
    var id: Int = 0
    var gameId: Int = 0
    var version: Int = 0
    var created: String? = null
    var releaseNumber: Int = 0
    var changelog: String? = null
    var downloads: Int = 0
    var url: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes must match the reads in the private constructor exactly; moving or
     * adding a field on one side only makes every later read take the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(gameId)
        dest.writeInt(version)
        dest.writeString(created)
        dest.writeInt(releaseNumber)
        dest.writeString(changelog)
        dest.writeInt(downloads)
        dest.writeString(url)
    }

    private constructor(`in`: Parcel) {
        this.id = `in`.readInt()
        this.gameId = `in`.readInt()
        this.version = `in`.readInt()
        this.created = `in`.readString()
        this.releaseNumber = `in`.readInt()
        this.changelog = `in`.readString()
        this.downloads = `in`.readInt()
        this.url = `in`.readString()
    }

    /**
     * Lets callers build an empty Release and fill the mutable fields one by one.
     */
    constructor() {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Release> {
            override fun createFromParcel(source: Parcel): Release {
                return Release(source)
            }

            override fun newArray(size: Int): Array<Release?> {
                return arrayOfNulls(size)
            }
        }
    }
}
