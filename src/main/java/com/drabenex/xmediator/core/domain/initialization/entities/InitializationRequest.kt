/*
 * Immutable data gathering what an initialization request carries: flags, user properties, app
 * details, device, app status, consent and a global stats report.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsent
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReport
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatus

/**
 * sessionId and placementIds are nullable, so a request may omit either; a null placement set is
 * distinct from an empty one.
 */
data class InitializationRequest(
    val sessionId: String?,
    val test: Boolean,
    val verbose: Boolean,
    val userProperties: UserProperties,
    val placementIds: Set<String>?,
    val appDetails: AppDetails,
    val device: Device,
    val appStatus: AppStatus,
    val consent: CMPEnrichedConsent,
    val globalStatsReport: GlobalStatsReport
)
