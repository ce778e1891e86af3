package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A game's downloadable release: its number, size in bytes and package.
 */
@Parcelize
class NewRelease(
    @SerializedName("number")
    var number: Int = 0,
    @SerializedName("size")
    var size: Long = 0,
    @SerializedName("package")
    var installPackage: String? = null
) : Parcelable
