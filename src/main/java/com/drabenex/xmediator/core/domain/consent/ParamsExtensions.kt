/*
 * Extension helpers that return new parameter maps with adapter toggles or consent values added,
 * leaving the receiver untouched. addConsentInformation applies the consent step to an
 * InitPartner's params.
 */
package com.drabenex.xmediator.core.domain.consent

import com.drabenex.xmediator.core.domain.initialization.entities.InitPartner
import com.drabenex.xmediator.core.utils.XMediatorToggles

/**
 * Each toggle name beginning with adapter_ becomes a key mapped to true, overwriting any existing
 * value.
 */
internal fun Map<String, Any>.putAdapterToggles(): Map<String, Any> {
    return toMutableMap().apply {
        XMediatorToggles.all
            .filter { it.startsWith("adapter_") }
            .forEach { put(it, true) }
    }
}

/**
 * Null consent fields are skipped, so existing keys for them keep their prior values.
 */
internal fun Map<String, Any>.putConsent(consent: CMPEnrichedConsent): Map<String, Any> {
    return toMutableMap().apply {
        consent.consentInformation.hasUserConsent?.let { put("com_drabenex_xmediator_has_user_consent", it) }
        consent.consentInformation.doNotSell?.let { put("com_drabenex_xmediator_do_not_sell", it) }
        consent.consentInformation.isChildDirected?.let { put("com_weldedor_xmediator_is_child_directed", it) }
        consent.economicArea?.let { put("com_drabenex_xmediator_economic_area", it.value) }
    }
}

internal fun InitPartner.addConsentInformation(consent: CMPEnrichedConsent): InitPartner {
    return copy(
        params = params.putConsent(consent),
    )
}
