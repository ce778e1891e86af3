/*
 * Immutable lifetime activity statistics made of two elapsed durations and a session count.
 */
package com.drabenex.xmediator.core.domain.tracking

import kotlin.time.Duration

data class LifetimeStatsReport(
    val timeSinceFirstActivity: Duration,
    val timeSinceLastActivity: Duration,
    val sessionCount: Int,
)
