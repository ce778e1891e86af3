package com.galvibex.android.app.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The sign-in accounts linked to the user; each is null when none is linked.
 */
class NewApiProfileIdentities {
    @SerializedName("google") var google: Google? = null
    @SerializedName("apple") var apple: Apple? = null

    class Google {
        @SerializedName("googleId") var googleId: String? = null
    }

    class Apple {
        @SerializedName("appleId") var appleId: String? = null
    }
}
