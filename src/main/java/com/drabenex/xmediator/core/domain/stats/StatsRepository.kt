/*
 * Contract for recording and reading ad stats: network init latencies, waterfall results, request
 * latencies and per-placement request counts. Of its methods, only getAdStats suspends.
 */
package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

interface StatsRepository {
    fun addInitializedNetwork(name: String, rtt: Long)
    fun addWaterfallResult(statsWaterfallResult: StatsWaterfallResult)
    fun addRequestRoundTripLatency(latency: Long)
    suspend fun getAdStats(placementId: String, adType: AdType) : Map<String, Any>
    fun getInitNetworkLatency(): Long
    fun getNetworks() : List<String>
    fun getNetworksDetailed() : Map<String, Long>
    fun getRequestNetworkLatency() : Long
    fun incrementRequestCount(placementId: String)
    fun initLocalStore()
}
