/*
 * Groups the account's boolean status flags, each mapped by Gson from the JSON key of the same
 * name.
 */
package com.galvibex.android.app.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The account's state. Flags absent from the JSON read as false.
 */
class NewApiProfileAbout {
    /**
     * This flag is separate from NewApiProfilePersonal.isVerified; each maps a key named
     * isVerified in its own object.
     */
    @SerializedName("isVerified") var isVerified = false
    @SerializedName("isEmailVerified") var isEmailVerified = false
    @SerializedName("isMissingEmail") var isMissingEmail = false
    @SerializedName("isMissingGender") var isMissingGender = false
    @SerializedName("isAnonymous") var isAnonymous = false
    @SerializedName("isNewRegistration") var isNewRegistration = false
    @SerializedName("isMissingPassword") var isMissingPassword = false
}
