/*
 * Carries a required visibility string; the ready-partner list and all the memory, anr and crash
 * figures are nullable.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

data class AppStatus(
    val visibility: String,
    val readyPartners: List<String>?,
    val memoryAppUsage: Int?,
    val memoryAppFree: Int?,
    val memoryAppThreshold: Int?,
    val anrTotal: Int?,
    val crashTotal: Int?
)
