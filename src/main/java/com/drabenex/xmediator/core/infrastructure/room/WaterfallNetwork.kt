/*
 * Plain class, not an entity, whose column names let Room map query rows onto it.
 */
package com.drabenex.xmediator.core.infrastructure.room

import androidx.room.ColumnInfo

/**
 * Each field binds to the same-named column of a query result.
 */
data class WaterfallNetwork(
    @ColumnInfo(name = "ecpm")
    val ecpm: Float,
    @ColumnInfo(name = "network")
    val network: String,
    @ColumnInfo(name = "session_counter")
    val sessionCounter: Long,
    @ColumnInfo
    val timestamp: Long
)
