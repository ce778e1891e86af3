/*
 * Builds the "user.authentication.registerUsingPassword" request from sign-up details. The
 * constructor supplies platform, language, country and image extension itself. It then picks one
 * of two params classes that differ only in the metadata field, so a null metadata gives params
 * with no metadata property at all. Unlike the other requests here, no request id is passed to
 * BaseJsonRpcRequest.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.AppController
import com.galvibex.android.app.model.RegistrationMetadata
import com.google.gson.annotations.SerializedName
import java.util.Locale

class RegisterUsingPasswordRpcRequest(email: String?, password: String?, lastName: String?, firstName: String?, nickname: String?, photoBase64: String?, referralCode: String?, metadata: RegistrationMetadata?) :
    BaseJsonRpcRequest(
        // language is the two-letter language code of the default locale
        if (metadata != null)
            Params(email, password, lastName, firstName, nickname, "app-android", Locale.getDefault().language, AppController.context.resources.configuration.locale.country, photoBase64, "png", referralCode, metadata)
        else
            ParamsWithoutMetadata(email, password, lastName, firstName, nickname, "app-android", Locale.getDefault().language, AppController.context.resources.configuration.locale.country, photoBase64, "png", referralCode)) {


    override fun getMethod(): String {
        return "user.authentication.registerUsingPassword"
    }

    /**
     * Used when metadata is non-null. referralCode is the only val, so it can't be reassigned
     * after construction.
     */
    class Params(
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("nickname")
        var nickname: String? = null,
        @SerializedName("platform")
        var platform: String? = null,
        @SerializedName("language")
        var language: String? = null,
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("photoBase64")
        var photoBase64: String? = null,
        @SerializedName("imageExtension")
        var imageExtension: String? = null,
        @SerializedName("referralCode")
        val referralCode: String? = null,
        @SerializedName("metadata")
        var metadata: RegistrationMetadata? = null) : BaseJsonRpcRequest.Params()

    /**
     * Has the same keys as Params minus metadata, so keep the two field lists in step when adding
     * a key.
     */
    class ParamsWithoutMetadata(
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("nickname")
        var nickname: String? = null,
        @SerializedName("platform")
        var platform: String? = null,
        @SerializedName("language")
        var language: String? = null,
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("photoBase64")
        var photoBase64: String? = null,
        @SerializedName("imageExtension")
        var imageExtension: String? = null,
        @SerializedName("referralCode")
        val referralCode: String? = null) : BaseJsonRpcRequest.Params()



}
