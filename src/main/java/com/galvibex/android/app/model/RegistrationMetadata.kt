/*
 * Builds the UTM fields sent with a registration, taking them either from explicit arguments or
 * from values read through PrefsUtils.
 */
package com.galvibex.android.app.model

import android.text.TextUtils
import com.galvibex.android.app.utility.PrefsUtils
import com.google.gson.annotations.SerializedName

class RegistrationMetadata {

    @SerializedName("utm_source")
    var utm_source: String = ""

    @SerializedName("utm_medium")
    var utm_medium: String = ""

    @SerializedName("utm_campaign")
    var utm_campaign: String = ""

    companion object {
        /**
         * The arguments are used only when both are non-null, and utm_source then stays empty.
         * Otherwise, a non-empty "pref_utm_campaign" gives campaign and source from preferences,
         * with utm_medium empty. If that preference is empty, the result is null. For example,
         * getInstance("email", null) ignores "email".
         */
        fun getInstance(utm_medium: String?, utm_campaign: String?): RegistrationMetadata? {
            if (utm_medium != null && utm_campaign != null) {
                return RegistrationMetadata()
                    .apply {
                        this.utm_campaign = utm_campaign
                        this.utm_medium = utm_medium
                    }
            } else {
                val prefUtmCampaign = PrefsUtils.getString("pref_utm_campaign", null)
                if (!TextUtils.isEmpty(prefUtmCampaign)) {
                    return RegistrationMetadata().apply {
                        this.utm_campaign = PrefsUtils.getString("pref_utm_campaign", "")!!
                        this.utm_source = PrefsUtils.getString("pref_utm_source", "")!!
                    }
                }
                return null
            }
        }
    }

}
