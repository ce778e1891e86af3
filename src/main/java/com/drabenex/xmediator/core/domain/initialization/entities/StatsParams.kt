/*
 * Carries the same two hour counts as Stats, built from one through fromStats.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

data class StatsParams(
    val historyHours: Int,
    val maxHistoryHours: Int,
) {

    internal companion object {

        /**
         * Copies both values in order, with no checks or rescaling.
         */
        fun fromStats(stats: Stats): StatsParams =
            StatsParams(stats.historyHours, stats.maxHistoryHours)
    }
}
