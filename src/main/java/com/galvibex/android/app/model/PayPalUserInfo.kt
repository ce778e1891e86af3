/*
 * Holds payout account details (an account name, a withdraw flag, and personal and address fields)
 * parsed by Gson. A hand-written Parceler writes them as nine values in a fixed order.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class PayPalUserInfo : Parcelable, Serializable {
    @SerializedName("accountName")
    var accountName = ""

    /**
     * Stays true if the JSON lacks withdrawEnabled, because the no-arg constructor sets it before
     * Gson fills the fields it finds.
     */
    @SerializedName("withdrawEnabled")
    var withdrawEnabled = true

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

    companion object : Parceler<PayPalUserInfo> {
        override fun PayPalUserInfo.write(parcel: Parcel, flags: Int) {
            parcel.writeString(accountName)
            // The flag travels as an int of 1 or 0, and create reads any nonzero value as true.
            parcel.writeInt(if (withdrawEnabled) 1 else 0)
            parcel.writeString(birthDate)
            parcel.writeString(firstname)
            parcel.writeString(lastname)
            parcel.writeString(street)
            parcel.writeString(city)
            parcel.writeString(zipCode)
            parcel.writeString(country)
        }

        override fun create(parcel: Parcel): PayPalUserInfo = PayPalUserInfo().apply {
            // A null name read back becomes an empty string so accountName stays non-null; the
            // seven nullable fields pass null through unchanged.
            accountName = parcel.readString() ?: ""
            withdrawEnabled = parcel.readInt() != 0
            birthDate = parcel.readString()
            firstname = parcel.readString()
            lastname = parcel.readString()
            street = parcel.readString()
            city = parcel.readString()
            zipCode = parcel.readString()
            country = parcel.readString()
        }
    }
}
