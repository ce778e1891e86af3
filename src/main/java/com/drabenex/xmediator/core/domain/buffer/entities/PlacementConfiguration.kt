/*
 * Per-placement buffer settings: lazy-load flag, buffer size and priority, with getAdType reading
 * the type from the placement.
 */
package com.drabenex.xmediator.core.domain.buffer.entities

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

data class PlacementConfiguration(
    val placement: Placement,
    val isLazyLoad: Boolean,
    val bufferSize: Int,
    val priority: Int
) {
    fun getAdType(): AdType = placement.adType
}
