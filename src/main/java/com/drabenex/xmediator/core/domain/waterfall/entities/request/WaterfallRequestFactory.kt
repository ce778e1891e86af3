/*
 * Builds a WaterfallRequest by joining values fixed when the factory is made with values gathered
 * on each build call. The placement, ad type, flags, app details and banner size are set once, and
 * the caller passes bid results, custom properties and stats. The session id, device, networks,
 * user properties, app status, consent and global stats report are fetched again on every call.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.initialization.SessionParamsRepository
import com.drabenex.xmediator.core.domain.prebid.entities.BidResult
import com.drabenex.xmediator.core.domain.stats.StatsRepository
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReporter
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesService

class WaterfallRequestFactory(
    private val placementId: String,
    private val adType: AdType,
    private val test: Boolean,
    private val verbose: Boolean,
    private val sessionParamsRepository: SessionParamsRepository,
    private val appDetails: AppDetails,
    private val deviceProvider: DeviceProvider,
    private val statsRepository: StatsRepository,
    private val userPropertiesService: UserPropertiesService,
    private val appStatusProvider: AppStatusProvider,
    private val bannerSize: Banner.Size? = null,
    private val consentRepository: CMPEnrichedConsentRepository,
    private val globalStatsReporter: GlobalStatsReporter,
) {
    /**
     * Suspending, so it must be called from a coroutine; named arguments run in the order written,
     * so the session id is read first and the report generated last.
     */
    suspend fun build(
        bidResults: BidResult,
        customProperties: CustomProperties,
        stats: Map<String, Any?>,
    ) = WaterfallRequest(
        sessionId = sessionParamsRepository.sessionId,
        test = test,
        verbose = verbose,
        type = adType,
        placementId = placementId,
        stats = stats,
        customProperties = customProperties,
        bidResults = bidResults,
        bannerSize = bannerSize,
        appDetails = appDetails,
        device = deviceProvider.get(),
        networks = statsRepository.getNetworks(),
        userProperties = userPropertiesService.getAllProperties(),
        appStatus = appStatusProvider.get(),
        consent = consentRepository.get(),
        globalStatsReport = globalStatsReporter.generateReport(),
    )
}
