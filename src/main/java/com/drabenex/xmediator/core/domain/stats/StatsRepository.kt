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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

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
