/*
 * Contract for producing a GlobalStatsReport on demand, with implementations deciding how.
 */
package com.drabenex.xmediator.core.domain.tracking

interface GlobalStatsReporter {
    fun generateReport(): GlobalStatsReport
}
