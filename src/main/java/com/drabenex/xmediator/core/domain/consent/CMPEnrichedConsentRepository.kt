package com.drabenex.xmediator.core.domain.consent


internal interface CMPEnrichedConsentRepository {
    suspend fun get() : CMPEnrichedConsent
}
