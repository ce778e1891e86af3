/*
 * Keeps lifetime usage stats in a Preferences DataStore: the install time, the last activity time
 * and the session count. start() has to run first. It registers for session changes, loads or
 * writes the install time, restores the last activity time and counts the current session. After
 * that, each session change adds to the count on the IO scope. generateReport() measures durations
 * from the current clock against the values cached in memory, then saves a new activity time in
 * the background. Nothing is tracked while the lifetime-stats toggle is off.
 */
package com.drabenex.xmediator.core.domain.tracking

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GlobalStatService(
    private val timeProvider: TimeProvider,
    private val dataStore: DataStore<Preferences>,
    private val sessionManager: SessionManager,
    dispatchers: CoroutineDispatchers,
) : SessionChangeObserver,
    GlobalStatsReporter {
    /**
     * The SupervisorJob means a failed DataStore write in one launched coroutine does not cancel
     * later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.IO)
    /**
     * Stays ZERO until start() runs, so a report made before then gives a lifetime equal to the
     * raw clock value.
     */
    private var installTime: Duration = Duration.ZERO
    private var lastActivityTime: Duration? = null
    private var sessionCount = 0

    override fun generateReport(): GlobalStatsReport =
        GlobalStatsReport(
            buildLifetimeReportIfEnabled(),
        )

    override fun sessionChanged() {
        if (!XMediatorToggles.isLifeTimeStatsEnabled) return
        scope.launch { increaseSessionCount() }
    }

    suspend fun start() {
        if (!XMediatorToggles.isLifeTimeStatsEnabled) return
        sessionManager.addSessionChangeObserver(this)
        registerInstallTime()
        restoreLastActivityTime()
        increaseSessionCount()
    }

    private suspend fun restoreLastActivityTime() {
        restoreTime(LAST_ACTIVITY_TIME_KEY)?.let { time ->
            lastActivityTime = time
        }
    }

    private suspend fun increaseSessionCount() {
        // The stored count wins over the cached one, and the cache is used only when the key is
        // missing. For example, a stored 4 writes 5 and caches 5.
        saveData { preferences ->
            sessionCount = (preferences[SESSION_COUNT_KEY] ?: sessionCount) + 1
            preferences[SESSION_COUNT_KEY] = sessionCount
        }
    }

    private suspend fun registerInstallTime() {
        val lastInstallTime = restoreTime(INSTALL_TIME_KEY)
        // On the first run the key is absent, so the current time is saved and becomes the install
        // time. Later runs reuse the stored value.
        if (lastInstallTime != null) installTime = lastInstallTime
        else saveTime(INSTALL_TIME_KEY) { time ->
            installTime = time
        }
    }

    private fun buildLifetimeReportIfEnabled() =
        if (XMediatorToggles.isLifeTimeStatsEnabled) {
            // apply returns the report that was built before the save was launched. The report
            // therefore measures the gap since the previous report's activity time, not since this
            // one.
            createLifetimeReport().apply { saveLastActivityTime() }
        } else {
            null
        }

    private fun createLifetimeReport() =
        LifetimeStatsReport(
            getLifetimeDuration(),
            getTimeSinceLastActivity(),
            sessionCount,
        )

    private fun getLifetimeDuration(): Duration {
        val currentTime = getCurrentTime()
        return currentTime - installTime
    }

    private fun getTimeSinceLastActivity(): Duration {
        // Returns ZERO when no activity time has been stored yet, as on the first report after a
        // fresh install.
        val lastActivityTime = lastActivityTime ?: return Duration.ZERO
        val currentTime = getCurrentTime()
        return currentTime - lastActivityTime
    }

    private fun millisToDuration(millis: Long): Duration = millis.toDuration(DurationUnit.MILLISECONDS)

    private fun getCurrentTime(): Duration = millisToDuration(timeProvider.nowInMilliseconds())

    private fun saveLastActivityTime() {
        scope.launch {
            saveTime(LAST_ACTIVITY_TIME_KEY) { time ->
                lastActivityTime = time
            }
        }
    }

    private suspend fun saveTime(key: Preferences.Key<Long>, onSaved: (Duration) -> Unit) {
        // The clock is read inside the edit transform. This way the persisted millis and the
        // cached Duration hold the same instant.
        saveData { preferences ->
            val time = timeProvider.nowInMilliseconds()
            preferences[key] = time
            onSaved(millisToDuration(time))
        }
    }

    private suspend fun saveData(transform: suspend (MutablePreferences) -> Unit) {
        dataStore.edit(transform)
    }

    /**
     * Takes one snapshot through first(), which gives null when the key has never been written.
     */
    private suspend fun restoreTime(key: Preferences.Key<Long>): Duration? =
        dataStore.data
            .map { it[key] }
            .first()
            ?.let { time -> millisToDuration(time) }

    companion object {
        private val INSTALL_TIME_KEY = longPreferencesKey("x3m_install_time")
        val LAST_ACTIVITY_TIME_KEY = longPreferencesKey("x3m_last_activity_time")
        val SESSION_COUNT_KEY = intPreferencesKey("x3m_session_count")
    }
}
