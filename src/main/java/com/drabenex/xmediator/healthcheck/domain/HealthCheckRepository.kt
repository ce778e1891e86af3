package com.drabenex.xmediator.healthcheck.domain

import com.drabenex.xmediator.healthcheck.infrastructure.database.Event

internal interface HealthCheckRepository {
    suspend fun addEvent(event: Event)
    suspend fun deleteOutdatedEvents(timestamp: Long, type: Int)
    suspend fun getEventCountByType(eventType: Int): Int?
}
