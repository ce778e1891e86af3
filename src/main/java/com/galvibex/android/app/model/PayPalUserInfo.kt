package com.galvibex.android.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
class PayPalUserInfo : Parcelable, Serializable {
    @SerializedName("accountName")
    var accountName = ""

    /**
     * Stays true when the response omits the key, because the initializer runs in the no-argument
     * constructor.
     */
    @SerializedName("withdrawEnabled")
    var withdrawEnabled = true

    /**
     * All personal and address fields are nullable; callers must handle each one being absent.
     */
    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("firstname")
    var firstname: String? = null

    @SerializedName("lastname")
    var lastname: String? = null

    @SerializedName("street")
    var street: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("zipCode")
    var zipCode: String? = null

    @SerializedName("country")
    var country: String? = null
}
