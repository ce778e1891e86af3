/*
 * Builds a MediationNetworkWrapper around a given InitializableNetwork, supplying the dispatchers,
 * stats, consent, time and identifier dependencies held by this factory. Each createFrom call
 * constructs a new wrapper, so reuse is up to callers such as the caching provider, which calls it
 * once per adapter class name.
 */
package com.drabenex.xmediator.core.domain.mediation

import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.mediation.adapters.InitializableNetwork
import com.drabenex.xmediator.core.domain.stats.StatsRepository
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.utils.CoroutineDispatchers

class MediationNetworkWrapperFactory(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val statsRepository: StatsRepository,
    private val consentRepository: CMPEnrichedConsentRepository,
    private val timeProvider: TimeProvider,
    private val xIfaProvider: XIfaProvider,
) {
    fun createFrom(initializableNetwork: InitializableNetwork): MediationNetworkWrapper {
        return MediationNetworkWrapper(
            initializableNetwork,
            coroutineDispatchers,
            statsRepository,
            consentRepository,
            timeProvider,
            xIfaProvider,
        )
    }
}
