/*
 * Pushes a Consent's non-null privacy flags into the Helium SDK, and builds that Consent from the
 * core ConsentConfiguration.
 */
package com.drabenex.xmediator.mediation.helium.utils

import com.chartboost.heliumsdk.HeliumSdk
import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.mediation.helium.entities.Consent

internal fun configConsent(consent: Consent) {
    consent.hasUserConsent?.let {
        HeliumSdk.setUserHasGivenConsent(it)
    }
    consent.doNotSell?.let {
        // CCPA consent is the inverse of doNotSell, so doNotSell true sends false.
        HeliumSdk.setCCPAConsent(!it)
    }
    consent.isChildDirected?.let {
        HeliumSdk.setSubjectToCoppa(it)
    }
}

/**
 * A null economicArea gives a null last field.
 */
internal fun ConsentConfiguration.toConsent() =
    Consent(
        hasUserConsent,
        doNotSell,
        isChildDirected,
        economicArea?.value
    )
