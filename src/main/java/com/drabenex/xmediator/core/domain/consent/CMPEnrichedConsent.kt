/*
 * Bundles CMP consent values with consent information, economic area and automation result; the
 * defaults let an instance be built with no arguments.
 */
package com.drabenex.xmediator.core.domain.consent

import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult

data class CMPEnrichedConsent(
    val consentInformation: ConsentInformation = ConsentInformation(),
    val cmpConsent: CMPConsent = CMPConsent.empty(),
    val economicArea: EconomicArea? = null,
    val cmpAutomationResult: CMPAutomationResult? = null,
)
