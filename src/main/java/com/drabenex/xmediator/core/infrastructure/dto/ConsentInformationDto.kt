/*
 * Flattens a CMP-enriched consent into one Gson-serializable record drawn from two sources. User
 * flags come from consentInformation; GDPR applicability and the three consent strings come from
 * cmpConsent.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsent
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can be built with only some values. Gson skips null
 * fields unless configured otherwise.
 */
class ConsentInformationDto(
    @SerializedName("has_user_consent") val hasUserConsent: Boolean? = null,
    @SerializedName("do_not_sell") val doNotSell: Boolean? = null,
    @SerializedName("gdpr_applies") val gdprApplies: Int? = null,
    @SerializedName("consent_string") val consentString: String? = null,
    @SerializedName("us_privacy_string") val usPrivacyString: String? = null,
    @SerializedName("is_child_directed") val isChildDirected: Boolean? = null,
    @SerializedName("additional_consent_string") val additionalConsentString: String? = null,
) {
    companion object {
        /**
         * Arguments are positional, so their order matters: tcString fills consentString and
         * acString fills additionalConsentString.
         */
        fun from(cmpEnrichedConsent: CMPEnrichedConsent): ConsentInformationDto {
            return ConsentInformationDto(
                cmpEnrichedConsent.consentInformation.hasUserConsent,
                cmpEnrichedConsent.consentInformation.doNotSell,
                cmpEnrichedConsent.cmpConsent.gdprApplies,
                cmpEnrichedConsent.cmpConsent.tcString,
                cmpEnrichedConsent.cmpConsent.usPrivacyString,
                cmpEnrichedConsent.consentInformation.isChildDirected,
                cmpEnrichedConsent.cmpConsent.acString)
        }
    }
}
