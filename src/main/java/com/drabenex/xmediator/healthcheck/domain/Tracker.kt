package com.drabenex.xmediator.healthcheck.domain

/** Keeps one kind of health event and reports its totals. */
internal interface Tracker {
    suspend fun initialize(repository: HealthCheckRepository)
    fun getReport(): Map<String, Any>
}

/** A tracker that also mirrors properties to the crash reporters the app embeds. */
internal interface ExternalTracker : Tracker {
    fun addExternalProperty(externalProperty: ExternalProperty)
}
