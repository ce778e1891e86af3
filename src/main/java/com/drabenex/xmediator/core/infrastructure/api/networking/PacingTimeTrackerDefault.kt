/*
 * Tracks pacing windows per placement id in a concurrent map, each ending at current time plus
 * timeout; expired entries stay stored but read as inactive.
 */
package com.drabenex.xmediator.core.infrastructure.api.networking

import java.util.concurrent.ConcurrentHashMap

internal class PacingTimeTrackerDefault(
    private val placementIds: ConcurrentHashMap<String, Pacing> = ConcurrentHashMap(),
    private val currentTime: () -> Long = { System.currentTimeMillis() },
) : PacingTimeTracker {

    override fun activatePacing(placementId: String, pacingTimeout: Long) {
        // An active window is never extended; only an absent or expired one is replaced.
        if (isPacingActive(placementId).not()) {
            // For example, now 1000 and timeout 500 store an end of 1500.
            placementIds[placementId] = Pacing(endTimestamp = currentTime() + pacingTimeout)
        }
    }

    override fun isPacingActive(placementId: String) =
        placementIds[placementId]?.isActive(currentTime()) ?: false
}
