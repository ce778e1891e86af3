/*
 * Builds user.updateProfile JSON-RPC requests in several shapes. Each constructor picks one nested
 * Params subclass, fills it through that class's companion create function, and passes it to
 * BaseJsonRpcRequest with the shared REQUEST_ID. The Params classes keep their fields private and
 * expose them only through @SerializedName keys. So create is the only place values get set, and
 * the annotations decide the JSON field names. Fields that a shape does not declare are absent
 * from that request's params.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.utility.Utility
import com.google.gson.annotations.SerializedName
import java.util.Locale

class UpdateProfileRpcRequest : BaseJsonRpcRequest {

    /**
     * Sends last and first name with a base64 photo, and adds a fixed "png" imageExtension plus
     * platform, language and country.
     */
    constructor(lastName: String?, firstName: String?, photoBase64: String?, registration: Boolean)
            : super(UpdateProfileRegistrationParams.create(lastName, firstName, photoBase64), REQUEST_ID)

    override fun getMethod(): String {
        return "user.updateProfile"
    }

    /**
     * The argument order is lastName, firstName, nickname, unlike the five-argument constructor,
     * which starts with nickname. All three arguments are strings, so a call with swapped
     * arguments still compiles.
     */
    constructor(lastName: String?, firstName: String?, nickname: String?)
            : super(UpdateProfileParams.create(lastName, firstName, nickname), REQUEST_ID)

    /**
     * The three flags travel inside a nested pushSettings object. For example, (true, false, true)
     * gives pushSettings with pushAllowed true, pushNewFollowers false and pushBeat true.
     */
    constructor(pushEnabled: Boolean, pushFollowers: Boolean, pushBeat: Boolean)
            : super(UpdateProfilePushParams.create(pushEnabled, pushFollowers, pushBeat), REQUEST_ID)

    /**
     * Sends only profileCoverId. Kotlin picks this overload over the single-String email one by
     * the Int argument type.
     */
    constructor(profileCoverId: Int)
            : super(UpdateProfileCoverIdParams.create(profileCoverId), REQUEST_ID)


    /**
     * isBase64 chooses the payload. True sends the string as photoBase64 with imageExtension
     * "png"; false sends it unchanged as photo, with no extension field.
     */
    constructor(photo: String?, isBase64: Boolean)
            : super(if (isBase64) UpdateProfilePhotoBase64Params.create(photo) else UpdateProfilePhotoUrlParams.create(photo), REQUEST_ID)

    /**
     * Sends both photo and photoBase64 alongside the names, plus the same fixed extension,
     * platform, language and country as the registration shape.
     */
    constructor(nickname: String?, lastName: String?, firstName: String?, photo: String?, photoBase64: String?)
            : super(UpdateProfileFacebookParams.create(nickname, lastName, firstName, photo, photoBase64), REQUEST_ID)

    constructor(email: String?)
            : super(UpdateProfileEmailParams.create(email), REQUEST_ID)


    class UpdateProfileCoverIdParams : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(profileCoverId: Int): BaseJsonRpcRequest.Params {
                val params = UpdateProfileCoverIdParams()
                params.profileCoverId = profileCoverId
                return params
            }
        }

        // The field is nullable only as its initial value; create always assigns the Int, so a
        // request built through create carries a number.
        @SerializedName("profileCoverId")
        private var profileCoverId: Int? = null
    }

    class UpdateProfileEmailParams : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(email: String?): BaseJsonRpcRequest.Params {
                val params = UpdateProfileEmailParams()
                params.email = email
                return params
            }
        }

        @SerializedName("email")
        private var email: String? = null
    }

    class UpdateProfileFacebookParams : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(nickname: String?, lastName: String?, firstName: String?, photo: String?, photoBase64: String?): BaseJsonRpcRequest.Params {
                val params = UpdateProfileFacebookParams()
                params.nickname = nickname
                params.lastName = lastName
                params.firstName = firstName
                params.photo = photo
                params.photoBase64 = photoBase64
                // Set to "png" for every request of this shape, as in the registration and
                // base64-photo shapes.
                params.imageExtension = "png"
                // The same platform tag is used by UpdateProfileParams and
                // UpdateProfileRegistrationParams, so changing it here alone would make the shapes
                // disagree.
                params.platform = "app-android"
                // The default locale's two-letter ISO 639 language code, e.g. "en".
                params.language = Locale.getDefault().language
                // The country is captured from Utility.getCountry at the moment create runs.
                params.country = Utility.getCountry()
                return params
            }
        }

        @SerializedName("nickname")
        private var nickname: String? = null

        /**
         * The Kotlin name is camelCase, but the JSON key is the all-lowercase "lastname";
         * firstName likewise maps to "firstname".
         */
        @SerializedName("lastname")
        private var lastName: String? = null

        @SerializedName("firstname")
        private var firstName: String? = null

        @SerializedName("photo")
        private var photo: String? = null

        @SerializedName("photoBase64")
        private var photoBase64: String? = null

        @SerializedName("imageExtension")
        private var imageExtension: String? = null

        @SerializedName("platform")
        private var platform: String? = null

        @SerializedName("language")
        private var language: String? = null

        @SerializedName("country")
        private var country: String? = null
    }

    class UpdateProfilePhotoUrlParams : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(photo: String?): BaseJsonRpcRequest.Params {
                val params = UpdateProfilePhotoUrlParams()
                params.photo = photo
                return params
            }
        }

        @SerializedName("photo")
        private var photo: String? = null
    }

    class UpdateProfilePhotoBase64Params : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(photoBase64: String?): BaseJsonRpcRequest.Params {
                val params = UpdateProfilePhotoBase64Params()
                params.photoBase64 = photoBase64
                params.imageExtension = "png"
                return params
            }
        }

        @SerializedName("photoBase64")
        private var photoBase64: String? = null

        @SerializedName("imageExtension")
        private var imageExtension: String? = null
    }

    class UpdateProfilePushParams : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(pushEnabled: Boolean, pushFollowers: Boolean, pushBeat: Boolean): BaseJsonRpcRequest.Params {
                val params = UpdateProfilePushParams()
                // The nested create returns PushSettingsParams rather than the base type, so its
                // result fits this typed field.
                params.pushSettings = PushSettingsParams.create(pushEnabled, pushFollowers, pushBeat)
                return params
            }
        }

        @SerializedName("pushSettings")
        private var pushSettings: PushSettingsParams? = null
    }

    /**
     * Extends Params, but here it is only used as the value of pushSettings and is never passed to
     * a constructor directly.
     */
    class PushSettingsParams : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(pushEnabled: Boolean, pushFollowers: Boolean, pushBeat: Boolean): PushSettingsParams {
                val params = PushSettingsParams()
                params.pushAllowed = pushEnabled
                params.pushNewFollowers = pushFollowers
                params.pushBeat = pushBeat
                return params
            }
        }

        /**
         * These are non-null Booleans defaulting to false, so each of the three flags is always
         * written as true or false.
         */
        @SerializedName("pushAllowed")
        private var pushAllowed: Boolean = false

        @SerializedName("pushNewFollowers")
        private var pushNewFollowers: Boolean = false

        @SerializedName("pushBeat")
        private var pushBeat: Boolean = false
    }

    /**
     * Unlike the registration and Facebook shapes, this one carries no photo or imageExtension
     * fields.
     */
    class UpdateProfileParams : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(lastName: String?, firstName: String?, nickname: String?): BaseJsonRpcRequest.Params {
                val params = UpdateProfileParams()
                params.lastName = lastName
                params.firstName = firstName
                params.nickname = nickname
                params.platform = "app-android"
                params.language = Locale.getDefault().language
                params.country = Utility.getCountry()
                return params
            }
        }

        @SerializedName("nickname")
        private var nickname: String? = null

        @SerializedName("lastname")
        private var lastName: String? = null

        @SerializedName("firstname")
        private var firstName: String? = null

        @SerializedName("platform")
        private var platform: String? = null

        @SerializedName("language")
        private var language: String? = null

        @SerializedName("country")
        private var country: String? = null
    }

    /**
     * Has no nickname field; photo data goes only as base64, with the "png" extension.
     */
    class UpdateProfileRegistrationParams : BaseJsonRpcRequest.Params() {

        companion object {
            fun create(lastName: String?, firstName: String?, photoBase64: String?): BaseJsonRpcRequest.Params {
                val params = UpdateProfileRegistrationParams()
                params.lastName = lastName
                params.firstName = firstName
                params.photoBase64 = photoBase64
                params.imageExtension = "png"
                params.platform = "app-android"
                params.language = Locale.getDefault().language
                params.country = Utility.getCountry()
                return params
            }
        }

        @SerializedName("lastname")
        private var lastName: String? = null

        @SerializedName("firstname")
        private var firstName: String? = null

        @SerializedName("platform")
        private var platform: String? = null

        @SerializedName("language")
        private var language: String? = null

        @SerializedName("photoBase64")
        private var photoBase64: String? = null

        @SerializedName("imageExtension")
        private var imageExtension: String? = null

        @SerializedName("country")
        private var country: String? = null
    }

    /**
     * Every constructor passes this same id, so the id alone does not reveal which params shape a
     * request used.
     */
    companion object {
        const val REQUEST_ID = "UpdateProfileRpcRequest"
    }
}
