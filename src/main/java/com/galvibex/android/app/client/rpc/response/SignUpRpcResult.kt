package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.profile.NewApiProfile
import com.google.gson.annotations.SerializedName

/**
 * The result of a sign-up or log-in: the user and the session's tokens.
 */
class SignUpRpcResult {

    @SerializedName("user")
    var user: NewApiProfile? = null

    @JvmField
    @SerializedName("tokens")
    var tokens: Tokens? = null

    class Tokens {
        @SerializedName("authenticate")
        var authenticate: String? = null

        @SerializedName("refresh")
        var refresh: String? = null
    }
}
