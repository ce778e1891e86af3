/*
 * A Gson-mapped record of the user's personal details; every field except isVerified is a nullable
 * string.
 */
package com.galvibex.android.app.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The user's own data; username is the e-mail address.
 */
class NewApiProfilePersonal {
    @SerializedName("username") var username: String? = null
    @SerializedName("firstname") var firstname: String? = null
    @SerializedName("lastname") var lastname: String? = null
    @SerializedName("nickname") var nickname: String? = null
    @SerializedName("gender") var gender: String? = null
    /**
     * Kept as the API's string; nothing here parses the date.
     */
    @SerializedName("birthDate") var birthDate: String? = null
    @SerializedName("photo") var photo: String? = null
    @SerializedName("countryId") var countryId: String? = null
    @SerializedName("phone") var phone: String? = null
    /**
     * Defaults to false; verifiedBio and verifiedUrl below stay null when the JSON omits them.
     */
    @SerializedName("isVerified") var isVerified = false
    @SerializedName("verifiedBio") var verifiedBio: String? = null
    @SerializedName("verifiedUrl") var verifiedUrl: String? = null
}
