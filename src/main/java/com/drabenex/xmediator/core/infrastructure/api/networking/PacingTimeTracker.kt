package com.drabenex.xmediator.core.infrastructure.api.networking

import java.util.concurrent.ConcurrentHashMap

interface PacingTimeTracker {
    fun activatePacing(placementId: String, pacingTimeout: Long)
    fun isPacingActive(placementId: String): Boolean
}
