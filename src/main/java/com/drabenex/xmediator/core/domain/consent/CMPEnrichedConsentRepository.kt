/*
 * Contract for reading the current CMP-enriched consent in a suspend call.
 */
package com.drabenex.xmediator.core.domain.consent


interface CMPEnrichedConsentRepository {
    suspend fun get() : CMPEnrichedConsent
}
