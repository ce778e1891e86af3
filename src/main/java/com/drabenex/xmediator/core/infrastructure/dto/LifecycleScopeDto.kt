/*
 * Wraps an ad opportunity report DTO under the Gson key "opp". from returns null when no report is
 * passed, so the enclosing scope field can stay null.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.AdOpportunityReport
import com.google.gson.annotations.SerializedName

class LifecycleScopeDto(
    @SerializedName("opp")
    internal val opportunity: AdOpportunityReportDTO,
) {
    companion object {
        fun from(adOpportunityReport: AdOpportunityReport?): LifecycleScopeDto? =
            adOpportunityReport?.let { AdOpportunityReportDTO.from(it) }?.let { LifecycleScopeDto(it) }
    }
}
