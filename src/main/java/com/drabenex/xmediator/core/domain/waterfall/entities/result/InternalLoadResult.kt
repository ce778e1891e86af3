/*
 * Holds the outcome of one waterfall load: the per-instance results plus ids, extras, stats and ad
 * and viewability settings. Whether any instance succeeded, and where the first success sits, are
 * computed once at construction from instances only.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration

data class InternalLoadResult(
    internal val waterfallId: String,
    internal val instances: List<InternalInstanceResult>,
    internal val extraInstances: List<InternalInstanceResult> = emptyList(),
    internal val lifecycleId: String,
    internal val extras: Map<String, Any?>,
    internal val stats: Map<String, Any?>,
    internal val customProperties: CustomProperties,
    internal val notifyParams: Map<String, Any?>?,
    internal val adConfiguration: AdConfiguration,
    internal val viewabilityConfiguration: ViewabilityConfiguration?,
    internal val waterfallType: WaterfallType = WaterfallType.BASIC,
    internal val extraInstanceType: WaterfallType = WaterfallType.FAST,
) {

    /**
     * Property initializers run after the constructor properties are set, so instances is ready
     * here; extraInstances never affects success.
     */
    private val successful: Boolean = successResultOrNull() != null

    // 1-based position of the first successful instance, or null if none succeeded
    private val winnerInstancePosition =
        instances
            .indexOfFirst { it is InternalInstanceResult.Success }
            .takeIf { it != -1 }
            ?.let { it + 1 }

    /**
     * Scans in list order, so an earlier Success wins; an empty list or one with no Success gives
     * null.
     */
    fun successResultOrNull(): InternalInstanceResult.Success? =
        instances.filterIsInstance<InternalInstanceResult.Success>().firstOrNull()

    fun isSuccessful() = successful
    fun getWinnerInstancePosition(): Int? = winnerInstancePosition
}
