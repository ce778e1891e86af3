/*
 * Models a user profile as an id plus optional sections, each filled by Gson from the JSON key of
 * the same name. Parceling goes through the companion Parceler, which writes the whole object as
 * one JSON string and rebuilds it with Gson, so write and create must keep matching formats.
 */
package com.galvibex.android.app.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
open class NewApiProfile : Parcelable {

    @SerializedName("id")
    var id = 0
    @SerializedName("about")
    var about: NewApiProfileAbout? = null
    @SerializedName("social")
    var social: NewApiProfileSocial? = null
    @SerializedName("identities")
    var identities: NewApiProfileIdentities? = null
    @SerializedName("personal")
    var personal: NewApiProfilePersonal? = null
    @SerializedName("settings")
    var settings: NewApiProfileSettings? = null
    @SerializedName("gamee")
    var gamee: NewApiProfileGamee? = null

    /** The sections are plain Gson models, so the profile travels as its JSON. */
    companion object : Parceler<NewApiProfile> {
        override fun NewApiProfile.write(parcel: Parcel, flags: Int) {
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Gson always builds a plain NewApiProfile here, so a subclass instance comes back from
         * the parcel as the base type.
         */
        override fun create(parcel: Parcel): NewApiProfile =
            Gson().fromJson(parcel.readString(), NewApiProfile::class.java)
    }
}
