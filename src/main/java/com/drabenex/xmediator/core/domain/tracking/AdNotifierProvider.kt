/*
 * Builds a new AdNotifierDefault for each loaded waterfall, so timing state is never shared
 * between ads. All of them share this provider's NotifierService and TimeProvider.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded

internal class AdNotifierProvider(
    private val notifierService: NotifierService,
    private val timeProvider: TimeProvider,
) {

    /**
     * Gives Java callers a get(waterfallLoaded) overload, with the tracker defaulting to null.
     */
    @JvmOverloads
    fun get(
        waterfallLoaded: WaterfallLoaded,
        adOpportunityTracker: AdOpportunityTracker? = null
    ): AdNotifier {
        return AdNotifierDefault(
            waterfallLoaded = waterfallLoaded,
            notifierService = notifierService,
            timeProvider = timeProvider,
            adOpportunityTracker = adOpportunityTracker
        )
    }
}
