package com.drabenex.xmediator.healthcheck

import android.app.Application
import com.drabenex.xmediator.healthcheck.domain.Tracker
import com.drabenex.xmediator.healthcheck.infrastructure.database.HealthCheckDatabase
import com.drabenex.xmediator.healthcheck.infrastructure.database.HealthCheckRoomRepository
import com.drabenex.xmediator.healthcheck.infrastructure.trackers.AnrTracker
import com.drabenex.xmediator.healthcheck.infrastructure.trackers.CrashTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the crash and ANR trackers over the health-check database. They publish their totals
 * (total_crash, total_anr) as device properties.
 */
object HealthTracker {
    private var log: (String) -> Unit = {}
    private var trackers: List<Tracker> = emptyList()

    fun setLogger(logger: (String) -> Unit) {
        log = logger
    }

    fun logger(message: String) = log(message)

    /** Runs once: later calls keep the trackers already started. */
    @Synchronized
    fun initialize(application: Application) {
        if (trackers.isNotEmpty()) return
        val repository = HealthCheckRoomRepository(HealthCheckDatabase.getInstance(application))
        trackers = listOf(CrashTracker(), AnrTracker(logger = ::logger))
        CoroutineScope(Dispatchers.IO).launch {
            trackers.forEach { it.initialize(repository) }
        }
    }
}
