package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.utils.XMediatorToggles
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds in-memory stats data for the current session.
 * If client session id for stats is enabled, clears ecpms, request latencies and request counts
 * when the session changes.
 */
internal class StatsSessionStore(
    private val sessionManager: SessionManager
) : SessionChangeObserver {

    private val placementEcpms: ConcurrentHashMap<String, ConcurrentLinkedQueue<Float>> = ConcurrentHashMap()
    private val initRoundTripLatencies: ConcurrentHashMap<String, Long> = ConcurrentHashMap()
    private val requestRoundTripLatencies: ConcurrentLinkedQueue<Long> = ConcurrentLinkedQueue()
    /**
     * Caps are enforced on each add, not on read.
     */
    private val maxRequestRoundTripLatencies: Int = 10
    private val maxEcpmPerPlacement: Int = 100
    private val requestCounts: ConcurrentHashMap<String, AtomicInteger> = ConcurrentHashMap()
    /**
     * Fixed for this instance's lifetime and used whenever client session ids are disabled.
     */
    private val localSessionId: String = UUID.randomUUID().toString()

    init {
        // Runs after all fields above are initialised, so an early sessionChanged call finds them
        // ready.
        sessionManager.addSessionChangeObserver(this)
    }

    /**
     * Add the latency for a request round-trip.
     * Keeps at most the latest 10 entries.
     */
    fun addRequestRoundTripLatency(latency: Long) = requestRoundTripLatencies.run {
        offer(latency)
        // Drops at most one element per add: with 11 entries the oldest is removed, leaving 10.
        trimLatencyQueue(requestRoundTripLatencies, maxRequestRoundTripLatencies)
    }

    /**
     * Record a successful loaded ecpm for specified placement.
     * Keeps at most the latest 100 entries per placement.
     */
    fun addSuccessEcpm(placementId: String, ecpm: Float) = (
        placementEcpms.getOrPut(placementId)
        { ConcurrentLinkedQueue() }
        ).run {
        add(ecpm)
        trimEcpmQueue(this, maxEcpmPerPlacement)
    }

    /**
     * Get the average latency for a request round-trip.
     */
    fun getAverageRequestRoundTripLatency(): Long? = requestRoundTripLatencies
        .takeIf(ConcurrentLinkedQueue<Long>::isNotEmpty)?.let {
            // The Double average is truncated, so latencies 10 and 15 give 12.
            it.average().toLong()
        }

    /**
     * Get the current session id used for stats.
     * If client session id for stats is enabled, always uses the client session id.
     * Otherwise, always uses the local session id.
     */
    fun getSessionId(): String =
        if (XMediatorToggles.isClientSessionIdForStatsEnabled) {
            // The toggle is read on every call, so the returned id can switch source at runtime.
            sessionManager.sessionId
        } else {
            localSessionId
        }

    override fun sessionChanged() {
        if (XMediatorToggles.isClientSessionIdForStatsEnabled) {
            // Init latencies are kept; only ecpms, request latencies and request counts reset.
            resetSessionData()
        }
    }

    /**
     * Increment the count of requests for specified placement.
     */
    fun incrementRequestCount(placementId: String) {
        // putIfAbsent before the lookup makes concurrent first increments share one counter.
        requestCounts.putIfAbsent(placementId, AtomicInteger(0))
        requestCounts[placementId]?.incrementAndGet()
    }

    /**
     * Add a network that has been initialized successfully, with its init round-trip latency.
     */
    fun addInitializedNetwork(network: String, rtt: Long = 0L) {
        // A repeated network keeps only its latest rtt; an omitted rtt counts as 0 in the average.
        initRoundTripLatencies[network] = rtt
    }

    /**
     * Get the average latency for an init round-trip.
     */
    fun getAverageInitRoundTripLatency(): Long? = initRoundTripLatencies.takeIf { it.isNotEmpty() }?.values?.let {
        // Returns null rather than 0 when no network has been added.
        it.average().toLong()
    }

    /**
     * Get the list of successfully initialized networks, for session summary.
     */
    fun getInitializedNetworks(): List<String> {
        return initRoundTripLatencies.keys.toList()
    }

    /**
     * Get the detailed list of successfully initialized networks, for session summary.
     */
    fun getInitializedNetworksDetailed(): Map<String, Long> {
        // Returns the live map, so callers see later additions.
        return initRoundTripLatencies
    }

    /**
     * Get the count of requests for specified placement.
     */
    fun getRequestCount(placementId: String): Int? = requestCounts[placementId]?.get()

    /**
     * Get the list of successful ecpms for specified placement.
     */
    fun getSuccessEcpms(placementId: String): List<Float> = placementEcpms[placementId]?.toList() ?: emptyList()

    /**
     * Reset all session-specific data.
     */
    private fun resetSessionData() {
        placementEcpms.clear()
        requestRoundTripLatencies.clear()
        requestCounts.clear()
    }

    private fun trimEcpmQueue(queue: ConcurrentLinkedQueue<Float>, max: Int) {
        // Removes the oldest entry; one removal per add keeps the size at 100 once full.
        if (queue.size > max) queue.poll()
    }

    private fun trimLatencyQueue(queue: ConcurrentLinkedQueue<Long>, max: Int) {
        if (queue.size > max) queue.poll()
    }
}
