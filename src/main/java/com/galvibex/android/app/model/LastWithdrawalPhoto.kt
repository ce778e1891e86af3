/*
 * Gson model for a withdrawal photo, holding a numeric id, an image string and a creation time. A
 * hand-written Parceler writes and reads id, image, then timestamp in that fixed order.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class LastWithdrawalPhoto : Parcelable, Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("image")
    var image: String = ""

    @SerializedName("createdTimestamp")
    lateinit var createdTimestamp: String

    companion object : Parceler<LastWithdrawalPhoto> {
        override fun LastWithdrawalPhoto.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(image)
            // An unset timestamp is written as null instead of being read, since reading it would
            // throw.
            parcel.writeString(if (this::createdTimestamp.isInitialized) createdTimestamp else null)
        }

        override fun create(parcel: Parcel): LastWithdrawalPhoto = LastWithdrawalPhoto().apply {
            id = parcel.readInt()
            image = parcel.readString() ?: ""
            // On null, createdTimestamp is not assigned and stays uninitialized instead of
            // becoming an empty string.
            parcel.readString()?.let { createdTimestamp = it }
        }
    }
}
