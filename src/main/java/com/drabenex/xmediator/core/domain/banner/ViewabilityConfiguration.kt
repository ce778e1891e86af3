/*
 * Holds viewability settings; getDefault returns one shared instance with 1000 for time, 100 for
 * interval, a one-point minimum visible area, no network callback and 1000 for viewErrorThreshold.
 */
package com.drabenex.xmediator.core.domain.banner

data class ViewabilityConfiguration(
    val time: Long,
    val interval: Long,
    val minVisibleArea: VisibleArea,
    val useNetworkCallback: Boolean,
    val viewErrorThreshold: Long
) {
    companion object {
        private val defaultConfiguration = ViewabilityConfiguration(
            time = 1000,
            interval = 100,
            minVisibleArea = VisibleArea.Points(1),
            useNetworkCallback = false,
            viewErrorThreshold = 1000,
        )

        fun getDefault(): ViewabilityConfiguration = defaultConfiguration
    }
}
