/*
 * Gathers ad statistics from two sources: an in-memory session store built on the SessionManager,
 * and an optional persistent local store. Session-store reads and writes run on the caller's
 * thread. Local-store writes and startup are launched on a supervised scope, and reads switch to
 * that scope's context; every local-store call is wrapped in safeCall. getAdStats merges both
 * sources into one string-keyed map. Until initialize supplies a Context, the local store is null
 * and its calls are skipped.
 */
package com.drabenex.xmediator.core.domain.stats

import android.content.Context

import com.drabenex.android.xmediator.device_properties.DeviceProperties
import com.drabenex.android.xmediator.device_properties.domain.CustomKey
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.key
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.safeCall

import kotlinx.coroutines.SupervisorJob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

class StatsRepositoryDefault(
    coroutineContext: CoroutineContext = CoroutineDispatchers().IO,
    private var localStore: StatsLocalStore? = null,
    private val sessionManager: SessionManager
) : StatsRepository {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later writes and starts
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContext)
    private val sessionStore = StatsSessionStore(sessionManager)

    override fun addInitializedNetwork(name: String, rtt: Long) {
        sessionStore.addInitializedNetwork(name, rtt)
        // Publishes the whole network list, including the one just added, as a device property.
        DeviceProperties.addCustomProperty(CustomKey.NETWORK_READY.key() to getNetworks(), InfoLevel.LOW)
    }

    override fun addWaterfallResult(statsWaterfallResult: StatsWaterfallResult) {
        // The ecpm is stored in memory before the launch, so getAdStats sees it at once while the
        // persistent write may finish later.
        sessionStore.addSuccessEcpm(statsWaterfallResult.placementId, statsWaterfallResult.ecpm)
        scope.launch {
            safeCall {
                localStore?.addWaterfallResult(statsWaterfallResult)
            }
        }
    }

    private suspend fun getLastFourCpms(key: String): List<Map<String, Any>>? =
        withContext(scope.coroutineContext) {
            safeCall {
                localStore?.getLastCpms(key, 4)
            }
        }

    private suspend fun getPreviousSessionCpms(key: String): List<Map<String, Any>>? =
        withContext(scope.coroutineContext) {
            safeCall {
                localStore?.getPreviousSessionCpm(key)
            }
        }


    private suspend fun getSessionCpms(key: String): List<Map<String, Any?>>? =
        withContext(scope.coroutineContext) {
            safeCall {
                localStore?.getSessionCpm(key)
            }
        }


    override fun addRequestRoundTripLatency(latency: Long) {
        sessionStore.addRequestRoundTripLatency(latency)
    }

    override suspend fun getAdStats(placementId: String, adType: AdType): Map<String, Any> =
        withContext(scope.coroutineContext) {
            val stats = mutableMapOf<String, Any>()
            // Local-store entries are added afterwards, so they replace session entries that share
            // a key.
            stats.putAll(sessionStore.getSuccessEcpms(placementId).toEcpmStatsMap())
            safeCall {
                localStore?.getAdStats(placementId)?.let { stats.putAll(it) }
            }

            // Holds -1 until any request latency has been recorded.
            stats[CustomKey.ROUND_TRIP_LATENCY.key()] = getRequestNetworkLatency()

            // Each of these keys is left out when its lookup yields null, as it does while
            // localStore is unset.
            getSessionCpms(placementId)?.let { stats["session_cpms"] = it }
            getPreviousSessionCpms(placementId)?.let { stats["previous_session_cpms"] = it }
            getLastFourCpms(placementId)?.let { stats["last_four_cpms"] = it }

            safeCall {
                localStore?.getElapsedTime(placementId)?.let { stats["time_since_last_ad"] = it }
            }
            // The count is narrowed to Int before it goes into the map.
            sessionStore.getRequestCount(placementId)?.let { stats["request_count"] = it.toInt() }
            stats[CustomKey.SESSION_ID.key()] = sessionStore.getSessionId()
            stats
        }

    /**
     * Returns -1 when no init round trip has been recorded.
     */
    override fun getInitNetworkLatency() =
        sessionStore.getAverageInitRoundTripLatency() ?: -1

    override fun getNetworks(): List<String> =
        sessionStore.getInitializedNetworks()

    override fun getNetworksDetailed(): Map<String, Long> {
        return sessionStore.getInitializedNetworksDetailed()
    }

    override fun getRequestNetworkLatency(): Long = sessionStore.getAverageRequestRoundTripLatency() ?: -1

    override fun incrementRequestCount(placementId: String) {
        sessionStore.incrementRequestCount(placementId)
    }

    override fun initLocalStore() {
        // localStore is read inside the launched block, so nothing starts if initialize has not
        // run by then.
        scope.launch {
            safeCall {
                localStore?.start()
            }
        }
    }

    internal fun initialize(context: Context) {
        // Replaces any earlier store; this must run before initLocalStore for the store to start.
        localStore = StatsLocalStore.createInstance(context, sessionManager)
    }

}
