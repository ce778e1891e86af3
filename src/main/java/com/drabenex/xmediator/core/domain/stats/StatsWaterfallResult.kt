/*
 * Holds one waterfall entry's placement, ad type, network, eCPM and latency.
 */
package com.drabenex.xmediator.core.domain.stats

data class StatsWaterfallResult(
    val placementId: String,
    val adType: String,
    val network: String,
    val ecpm: Float,
    val latency: Long,
)
