/*
 * Holds lifetime activity stats under short Gson keys. from converts durations to whole seconds,
 * which truncates toward zero, so 90.9 seconds becomes 90. from always sets tsla, while
 * sessionCount is copied as-is and may be null.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.LifetimeStatsReport
import com.google.gson.annotations.SerializedName

class LifetimeScopeDto(
    @SerializedName("tsfa")
    val timeSinceFirstActivity: Long,
    @SerializedName("tsla")
    val timeSinceLastActivity: Long?,
    @SerializedName("sc")
    val sessionCount: Int?
) {
    companion object {
        fun from(lifetimeStatsReport: LifetimeStatsReport): LifetimeScopeDto {
            return LifetimeScopeDto(
                timeSinceFirstActivity = lifetimeStatsReport.timeSinceFirstActivity.inWholeSeconds,
                timeSinceLastActivity = lifetimeStatsReport.timeSinceLastActivity.inWholeSeconds,
                sessionCount = lifetimeStatsReport.sessionCount
            )
        }
    }
}
