/*
 * Holds a push notification's text, or its localization keys and arguments, mapped from hyphenated
 * JSON keys, and parcels them with a hand-written Parceler.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class NotificationMessage : Parcelable, Serializable {
    @SerializedName("body")
    var body: String? = null

    /**
     * Gson fills this only from the key loc-arg as spelled here, while the title arguments use
     * title-loc-args.
     */
    @SerializedName("loc-arg")
    var locArgs: Array<String>? = null

    @SerializedName("loc-key")
    var locKey: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("title-loc-args")
    var titleLocArgs: Array<String>? = null

    @SerializedName("title-loc-key")
    var titleLocKey: String? = null

    companion object : Parceler<NotificationMessage> {
        /**
         * Reads the six fields in the order write emits them; createStringArray returns null when
         * a null array was written, so absent argument lists stay null after the round trip.
         */
        override fun create(parcel: Parcel): NotificationMessage = NotificationMessage().apply {
            body = parcel.readString()
            locArgs = parcel.createStringArray()
            locKey = parcel.readString()
            title = parcel.readString()
            titleLocArgs = parcel.createStringArray()
            titleLocKey = parcel.readString()
        }

        override fun NotificationMessage.write(parcel: Parcel, flags: Int) {
            parcel.writeString(body)
            parcel.writeStringArray(locArgs)
            parcel.writeString(locKey)
            parcel.writeString(title)
            parcel.writeStringArray(titleLocArgs)
            parcel.writeString(titleLocKey)
        }
    }
}
