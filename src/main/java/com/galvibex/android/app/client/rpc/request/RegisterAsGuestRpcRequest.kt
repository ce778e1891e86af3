package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.AppController
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Registers an anonymous (guest) account, with the device's platform, language and country as
 * the password registration sends them.
 */
class RegisterAsGuestRpcRequest : BaseJsonRpcRequest(
    Params("app-android", Locale.getDefault().language, AppController.context.resources.configuration.locale.country)) {

    override fun getMethod(): String = "user.authentication.registerAsGuest"

    class Params(
        @SerializedName("platform")
        val platform: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("country")
        val country: String
    ) : BaseJsonRpcRequest.Params()
}
