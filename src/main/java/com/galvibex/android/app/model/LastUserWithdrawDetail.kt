/*
 * Gson-mapped holder for a user's latest withdrawal details: name, postal address, account name,
 * tax residency country and amount. Every field is nullable, so a key missing from the JSON stays
 * null.
 */
package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

class LastUserWithdrawDetail {

    @SerializedName("firstname")
    var firstname: String? = null

    @SerializedName("lastname")
    var lastname: String? = null

    @SerializedName("street")
    var street: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("zipCode")
    var zipCode: String? = null

    @SerializedName("accountName")
    var accountName: String? = null

    @SerializedName("taxResidencyCountry")
    var taxResidencyCountry: String? = null

    /**
     * Amount in US cents, so 1250 means 12.50 dollars; being nullable, a missing value stays null
     * and is not confused with zero.
     */
    @SerializedName("withdrawUsdCents")
    var withdrawUsdCents: Int? = null
}
