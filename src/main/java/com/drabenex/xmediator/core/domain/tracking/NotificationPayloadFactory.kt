/*
 * Assembles a NotificationPayload for one placement and ad type. The constructor fixes the
 * placement, type and app details. build reads the session, stats, user properties, device,
 * consent and global stats anew on each call, then adds the caller's load result and optional show
 * and opportunity data. Because build is suspend, it must be called from a coroutine.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.initialization.SessionParamsRepository
import com.drabenex.xmediator.core.domain.stats.StatsRepository
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesService
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.utils.XMediatorToggles

/**
 * The constructor values are reused in every payload this instance builds, so one factory covers a
 * single placement and ad type.
 */
class NotificationPayloadFactory(
    private val placementId: String,
    private val adType: AdType,
    private val appDetails: AppDetails,
    private val userPropertiesService: UserPropertiesService,
    private val sessionParamsRepository: SessionParamsRepository,
    private val deviceProvider: DeviceProvider,
    private val consentRepository: CMPEnrichedConsentRepository,
    private val statsRepository: StatsRepository,
    private val globalStatsReporter: GlobalStatsReporter,
) {

    /**
     * showDetails and adOpportunityReport default to null, so a caller can build a payload without
     * show or opportunity data.
     */
    suspend fun build(
        loadResult: InternalLoadResult,
        showDetails: ShowDetails? = null,
        adOpportunityReport: AdOpportunityReport? = null,
    ): NotificationPayload {
        val sessionId = sessionParamsRepository.sessionId
        // When the dynamic stats toggle is off, stats is an empty map and statsRepository is not
        // queried. Otherwise stats are fetched for this placement and ad type.
        val stats = if (XMediatorToggles.isDynamicStatsEnabled.not())
            mapOf()
        else
            statsRepository.getAdStats(placementId, adType)

        // Each dependency is read once per build call, so every payload carries the values read
        // during that call.
        val userProperties = userPropertiesService.getAllProperties()
        val device = deviceProvider.get()
        val consent = consentRepository.get()
        val report = globalStatsReporter.generateReport()

        // Named arguments map each gathered value to its field; the field type takes the factory's
        // adType.
        return NotificationPayload(
            placementId = placementId,
            sessionId = sessionId,
            appDetails = appDetails,
            loadResult = loadResult,
            stats = stats,
            userProperties = userProperties,
            type = adType,
            device = device,
            showDetails = showDetails,
            consent = consent,
            adOpportunityReport = adOpportunityReport,
            globalStatsReport = report
        )
    }
}
