/*
 * Carries optional lifetime statistics, and that single field may be null.
 */
package com.drabenex.xmediator.core.domain.tracking

data class GlobalStatsReport(
    val lifetimeStatsReport: LifetimeStatsReport?,
)
