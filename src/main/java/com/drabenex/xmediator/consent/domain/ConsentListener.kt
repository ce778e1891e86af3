/*
 * Receives each updated consent value: TC string, AC string, GDPR flag and US privacy string.
 */
package com.drabenex.xmediator.consent.domain

interface ConsentListener {
    fun onUpdatedTcString(consent: String?)
    fun onUpdatedAcConsent(consent: String?)
    fun onUpdatedGdprApplies(applies: Int)
    fun onUpdatedUsPrivacy(consent: String?)
}
