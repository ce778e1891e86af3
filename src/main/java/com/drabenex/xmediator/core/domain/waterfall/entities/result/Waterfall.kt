/*
 * Describes a waterfall to run: its ids, ordered adapter configurations, optional fast-impression
 * instances, confidence threshold and timeout, auto-refresh and notify params.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.banner.AutorefreshTime
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration

data class Waterfall(
    val id: String,
    val lifecycleId: String,
    val instances: List<WaterfallAdapterConfiguration>,
    val fastImpressionInstances: List<WaterfallAdapterConfiguration>? = emptyList(),
    val confidenceThreshold: Int,
    val confidenceTimeout: Long,
    val autoRefresh: AutorefreshTime,
    val notifyParams: Map<String, Any?>?,
)
