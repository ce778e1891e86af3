package com.drabenex.xmediator.core.domain.consent

import android.content.Context
import android.content.SharedPreferences
import com.drabenex.xmediator.consent.domain.ConsentResolver
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal interface CMPEnrichedConsentRepository {
    suspend fun get() : CMPEnrichedConsent
}
