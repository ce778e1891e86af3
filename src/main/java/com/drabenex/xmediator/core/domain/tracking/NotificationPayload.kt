/*
 * Holds the data sent with one ad tracking notification: placement, session, app and device
 * details, the load result, user properties, consent and stats reports.
 * NotificationPayloadFactory.build fills each field.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsent
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult

/**
 * showDetails and adOpportunityReport are nullable, and the factory leaves them null unless its
 * caller passes them. stats is an empty map when dynamic stats are toggled off.
 */
data class NotificationPayload(
    val placementId: String,
    val sessionId: String,
    val appDetails: AppDetails,
    val loadResult: InternalLoadResult,
    val stats: Map<String, Any>,
    val userProperties: UserProperties,
    val type: AdType,
    val device: Device,
    val showDetails: ShowDetails?,
    val consent: CMPEnrichedConsent,
    val adOpportunityReport: AdOpportunityReport?,
    val globalStatsReport: GlobalStatsReport
)
