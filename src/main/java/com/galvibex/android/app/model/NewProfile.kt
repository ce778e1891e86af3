package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Another user as the API's lists name them (winners, squad members, friends).
 */
@Parcelize
class NewProfile(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("firstname") var firstname: String? = null,
        @SerializedName("lastname") var lastname: String? = null,
        @SerializedName("photo") var photo: String? = null) : Parcelable, Serializable {

    /** The first name and the first letter of the last name, as Profile shows them. */
    val firstNameWithLastNameOneChar: String
        get() = if (firstname != null && !lastname.isNullOrEmpty()) "$firstname ${lastname!![0]}." else ""
}
