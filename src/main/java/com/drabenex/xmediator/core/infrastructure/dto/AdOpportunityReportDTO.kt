/*
 * Carries an ad opportunity report's check and show counters to Gson under short JSON keys. The
 * companion factory flattens the two elapsed times to millisecond Longs.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.AdOpportunityReport
import com.google.gson.annotations.SerializedName

class AdOpportunityReportDTO(
    @SerializedName("s_checks") val readyChecks: Int,
    @SerializedName("f_checks") val notReadyChecks: Int,
    @SerializedName("f_shows") val failToShows: Int,
    @SerializedName("time_ufc") val timeUntilFirstCheck: Long?,
    @SerializedName("time_ulc") val timeUntilLastCheck: Long?
) {
    companion object {
        /**
         * Durations become whole milliseconds, truncating any fraction. A null duration stays null
         * rather than becoming zero.
         */
        fun from(adOpportunityReport: AdOpportunityReport) =
            AdOpportunityReportDTO(
                adOpportunityReport.readyChecks,
                adOpportunityReport.notReadyChecks,
                adOpportunityReport.failToShows,
                adOpportunityReport.timeUntilFirstCheck?.inWholeMilliseconds,
                adOpportunityReport.timeUntilLastCheck?.inWholeMilliseconds
            )
    }
}
