package com.drabenex.xmediator.core.domain.consent

/** The consent a bidder is told about. */
data class ConsentConfiguration(
    val hasUserConsent: Boolean?,
    val doNotSell: Boolean?,
    val isChildDirected: Boolean?,
    val economicArea: EconomicArea?,
) {
    companion object {
        internal fun from(consent: CMPEnrichedConsent) = ConsentConfiguration(
            consent.consentInformation.hasUserConsent,
            consent.consentInformation.doNotSell,
            consent.consentInformation.isChildDirected,
            consent.economicArea,
        )
    }
}

/** The privacy region the server placed the user in. */
data class EconomicArea(val value: String)
