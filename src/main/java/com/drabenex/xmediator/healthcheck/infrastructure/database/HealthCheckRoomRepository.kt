package com.drabenex.xmediator.healthcheck.infrastructure.database

import android.util.Log
import com.drabenex.xmediator.healthcheck.domain.HealthCheckRepository

/**
 * Implementation of the [HealthCheckRepository] interface that uses Room database.
 *
 * This class provides methods to add events to the database and to delete outdated.
 * If any exceptions occur during these operations, they will be caught and logged.
 */
internal class HealthCheckRoomRepository(healthCheckDatabase: HealthCheckDatabase) :
    HealthCheckRepository {
    private val eventDao: EventDao = healthCheckDatabase.eventDao()


    /**
     * Failures are logged and swallowed, so callers never see an exception and a failed insert is
     * simply lost.
     */
    override suspend fun addEvent(event: Event) {
        try {
            eventDao.addEvent(event)
        } catch (e: Exception) {
            Log.e("HealthTracker", "Error adding event", e)
        }
    }

    override suspend fun deleteOutdatedEvents(epochLimit: Long, type: Int) {
        try {
            eventDao.deleteOutdatedEvents(epochLimit, type)
        } catch (e: Exception) {
            Log.e("HealthTracker", "Error deleting outdated events", e)
        }
    }

    /**
     * Returns null instead of throwing when the query fails, so callers can tell a failure apart
     * from a count of zero.
     */
    override suspend fun getEventCountByType(eventType: Int): Int? =
        try {
            eventDao.getEventCountByType(eventType)
        } catch (e: Exception) {
            Log.e("HealthTracker", "Error getting event count by type", e)
            null
        }
}
