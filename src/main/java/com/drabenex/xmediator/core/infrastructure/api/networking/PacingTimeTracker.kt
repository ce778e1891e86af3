/*
 * Contract for per-placement pacing: activate it with a timeout, then ask whether it is active.
 */
package com.drabenex.xmediator.core.infrastructure.api.networking


interface PacingTimeTracker {
    fun activatePacing(placementId: String, pacingTimeout: Long)
    fun isPacingActive(placementId: String): Boolean
}
