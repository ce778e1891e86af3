/*
 * A Gson-mapped record of the user's level, experience and links, with no behaviour of its own.
 */
package com.galvibex.android.app.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The user's standing in the app: level, experience, membership and links.
 */
class NewApiProfileGamee {
    /**
     * Level and experience default to 0, and the strings to null, when their keys are absent.
     */
    @SerializedName("level") var level = 0
    @SerializedName("experience") var experience = 0
    @SerializedName("levelTitle") var levelTitle: String? = null
    @SerializedName("profileCoverId") var profileCoverId: String? = null
    @SerializedName("shareUrl") var shareUrl: String? = null
    @SerializedName("profileUrl") var profileUrl: String? = null
    @SerializedName("membershipType") var membershipType: String? = null
    @SerializedName("referralCode") var referralCode: String? = null
}
