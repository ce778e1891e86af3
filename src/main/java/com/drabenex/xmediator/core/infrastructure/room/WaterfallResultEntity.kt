/*
 * Room entity for the waterfall_results table, one row per network in a waterfall, holding ad
 * unit, ad type, eCPM, latency, session counter and timestamp.
 */
package com.drabenex.xmediator.core.infrastructure.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room autogenerate it, and placementId maps to the ad_unit column.
 */
@Entity(tableName = "waterfall_results")
data class WaterfallResultEntity(

    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "ad_unit")
    val placementId: String,

    @ColumnInfo(name = "ad_type")
    val adType: String,

    @ColumnInfo(name = "network")
    val network: String,

    @ColumnInfo(name = "session_counter")
    val sessionCounter: Long,

    @ColumnInfo
    val ecpm: Float,

    @ColumnInfo
    val latency: Long,

    @ColumnInfo
    val timestamp: Long,

    )
