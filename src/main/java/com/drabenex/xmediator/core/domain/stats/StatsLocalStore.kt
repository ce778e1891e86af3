/*
 * Persists waterfall results per placement in a local database and serves ad statistics built from
 * them, using a session counter to separate the current session's rows from earlier ones.
 * createInstance builds the store only when local stats are enabled. Construction registers the
 * store as a session observer and loads the counter asynchronously. addWaterfallResult stamps each
 * result with time and session, stores it, then rebuilds that placement's cached history stats,
 * which getAdStats serves from memory. Dao calls in start, addWaterfallResult, refreshAdStats and
 * the cpm queries run on the injected context, while getAdStats misses and getElapsedTime run on
 * the caller's.
 */
package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.infrastructure.room.WaterfallNetwork
import com.drabenex.xmediator.core.infrastructure.room.WaterfallResultEntity
import android.content.Context
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.infrastructure.repositories.SessionParamsRepositoryDefault
import com.drabenex.xmediator.core.infrastructure.room.SafeWaterfallResultDao
import com.drabenex.xmediator.core.infrastructure.room.WaterfallResultsDao
import com.drabenex.xmediator.core.infrastructure.room.XMediatorDatabase
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.epochHoursFromNow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

/**
 * One map per network, in the dao's row order.
 */
internal fun List<WaterfallNetwork>.toNetworkStatsList(): List<Map<String, Any>> =
    this.map { it.toStatsMap() }

/** Group networks by session counter, keeping only the first and last entries of each group. */
internal fun List<WaterfallNetwork>.groupBySessionCounter(): List<Map<String, Any>> =
    this
        .groupBy { it.sessionCounter }
        .map { (_, networks) ->
            if (networks.size > 1) {
                // Groups with a single entry get only a "first" key, so readers must allow "last"
                // to be absent.
                mapOf(
                    "first" to networks.first().toStatsMap(),
                    "last" to networks.last().toStatsMap()
                )
            } else {
                mapOf(
                    "first" to networks.first().toStatsMap()
                )
            }
        }

/**
 * Only network and ecpm (under "cpm") are kept; latency, timestamp and session are dropped.
 */
private fun WaterfallNetwork.toStatsMap(): Map<String, Any> =
    mapOf(
        "network" to network,
        "cpm" to ecpm
    )

class StatsLocalStore private constructor(
    database: XMediatorDatabase,
    sessionManager: SessionManager,
    private val context: CoroutineContext,
    private val getEpochHoursFromNow: (hours: Int) -> Long,
    internal val timeProvider: TimeProvider = DIComponent.standardClockTimeProvider
) : SessionChangeObserver {
    // Atomic because the launched refresh writes it while queries read it from other coroutines.
    internal val sessionCount = AtomicLong(0L)
    // The wrapper choice is fixed at construction; later toggle changes do not affect it.
    internal val dao: WaterfallResultsDao =
        if (XMediatorToggles.isSafeDataBaseEnabled) SafeWaterfallResultDao(database.waterfallResultDao())
        else database.waterfallResultDao()

    // dao and sessionCount are declared above this block because refreshSessionCount needs both.
    init {
        sessionManager.addSessionChangeObserver(this)
        refreshSessionCount()
    }

    // Entries are replaced only by getAdStats misses and refreshAdStats; a session change leaves
    // them in place.
    private val statsCache = ConcurrentHashMap<String, Map<String, Any>>()

    companion object {
        fun createInstance(
            context: Context,
            sessionManager: SessionManager,
            database: XMediatorDatabase = XMediatorDatabase.getInstance(context),
            coroutineDispatchers: CoroutineContext = CoroutineDispatchers().IO,
            getEpochHoursFromNow: (hours: Int) -> Long = epochHoursFromNow
        ): StatsLocalStore? {
            // Returns null when local stats are off, so callers must handle a missing store.
            return if (XMediatorToggles.statsLocalEnabled) {
                StatsLocalStore(database, sessionManager, coroutineDispatchers, getEpochHoursFromNow)
            } else {
                null
            }
        }
    }

    private suspend fun cleanOutdatedResults() {
        // The cutoff is computed once, so both deletes use the same limit.
        val oldestTimestamp = getEpochHoursFromNow(SessionParamsRepositoryDefault.statsParams.maxHistoryHours)
        dao.deleteOutdatedResults(epochLimit = oldestTimestamp)
        dao.deleteOutdatedImpression(epochLimit = oldestTimestamp)
    }

    private suspend fun loadHistoryStats(placementId: String): Map<String, Any> {
        // History covers historyHours, which is separate from the maxHistoryHours retention window
        // used by cleanup.
        val oldestTimestamp = getEpochHoursFromNow(
            SessionParamsRepositoryDefault.statsParams.historyHours
        )
        val ecmpsRaw = dao.getEcpmsById(
            placementId,
            oldestTimestamp
        )
        val ecmps = ecmpsRaw.map { it.toFloat() }
        return ecmps.toEcpmStatsMap("hist_")
    }

    suspend fun getAdStats(placementId: String): Map<String, Any> {
        val cached = statsCache[placementId]
        if (cached != null) return cached
        // On a miss, the loaded result is cached, so later calls skip the dao until refreshAdStats
        // replaces it.
        return loadHistoryStats(placementId).also {
            statsCache[placementId] = it
        }
    }

    // With the toggle off, sessionCount keeps its construction-time value for the store's
    // lifetime.
    override fun sessionChanged() {
        if (XMediatorToggles.isClientSessionIdForStatsEnabled) {
            refreshSessionCount()
        }
    }

    internal suspend fun refreshAdStats(placementId: String) {
        withContext(context) {
            val result = loadHistoryStats(placementId)
            statsCache[placementId] = result
        }
    }

    // The current session number is one past the last one stored (0 when none is stored).
    private fun refreshSessionCount() {
        // The launch does not block, so reads before it finishes see the previous value, which is
        // 0 at start.
        CoroutineScope(context).launch {
            val lastRecordedSessionId = dao.getLastSessionCount() ?: -1L
            sessionCount.set(lastRecordedSessionId + 1L)
        }
    }

    suspend fun addWaterfallResult(statsWaterfallResult: StatsWaterfallResult) =
        withContext(context) {
            val networkResultEntity = statsWaterfallResult.toWaterfallResultEntity(
                timestamp = timeProvider.nowInMilliseconds(),
                sessionCount = sessionCount.get()
            )
            // The insert comes before the refresh so the rebuilt stats include this row.
            dao.addResult(networkResultEntity)
            refreshAdStats(statsWaterfallResult.placementId)
        }

    // Example: now 10000 and a last call at 7500 give 2500 ms; null when no call is stored.
    suspend fun getElapsedTime(placementId: String): Long? {
        return dao.getTimestampLastCall(placementId)?.let {
            timeProvider.nowInMilliseconds() - it
        }
    }

    suspend fun getLastCpms(placementId: String, limit: Int) = withContext(context) {
        dao.getLastResults(placementId, limit).toNetworkStatsList()
    }

    suspend fun getPreviousSessionCpm(
        placementId: String,
        maxResults: Int = 3
    ) = withContext(context) {
        // Example: maxResults 3 with rows from sessions 4, 4, 4 and 3 gives two groups, first and
        // last of session 4, then session 3, in row order.
        dao.getResultsPreviousSessions(
            placementId,
            sessionCount.get(),
            maxResults
        ).groupBySessionCounter().run {
            if (isNotEmpty()) {
                subList(0, min(maxResults, size))
            } else {
                emptyList()
            }
        }
    }

    suspend fun getSessionCpm(
        placementId: String,
        maxResults: Int = 3
    ): List<Map<String, Any?>> = withContext(context) {
        // With no lifecycle count for this session and placement, no cpm list is returned.
        if (dao.getLifecycleCount(sessionCount.get(), placementId) < 1) {
            return@withContext emptyList()
        }
        dao.getResultsCurrentSessions(
            placementId,
            sessionCount.get(),
            maxResults
        ).toNetworkStatsList()
    }

    // Call before use to purge rows older than maxHistoryHours.
    suspend fun start() = withContext(context) {
        cleanOutdatedResults()
    }
}

/**
 * sessionCount is stored as sessionCounter, which the previous-session grouping keys on.
 */
internal fun StatsWaterfallResult.toWaterfallResultEntity(timestamp: Long, sessionCount: Long) =
    WaterfallResultEntity(
        placementId = placementId,
        adType = adType,
        network = network,
        sessionCounter = sessionCount,
        ecpm = ecpm,
        latency = latency,
        timestamp = timestamp,
    )
