/*
 * Holds two hour counts, historyHours and maxHistoryHours, as an immutable value.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

data class Stats(
    val historyHours: Int,
    val maxHistoryHours: Int,
)
