/*
 * Snapshot of an ad opportunity's readiness-check counts, failed-show count and check timings. The
 * timings are null until the first check is made.
 */
package com.drabenex.xmediator.core.domain.tracking

import kotlin.time.Duration

data class AdOpportunityReport(
    val readyChecks: Int,
    val notReadyChecks: Int,
    val failToShows: Int,
    val timeUntilFirstCheck: Duration?,
    val timeUntilLastCheck: Duration?
)
