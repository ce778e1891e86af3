/*
 * Room entity for one row of the impression_details table, recording ad unit, session counter,
 * time to show, ad type and timestamp.
 */
package com.drabenex.xmediator.core.infrastructure.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0 so Room generates it on insert, and placementId is stored under the ad_unit
 * column.
 */
@Entity(tableName = "impression_details")
internal data class ImpressionDetailsEntity(

    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "ad_unit")
    val placementId: String,

    @ColumnInfo(name = "session_counter")
    val sessionCounter: Long,

    @ColumnInfo(name = "time_to_show")
    val timeToShow: Long,

    @ColumnInfo(name = "ad_type")
    val type: String,

    @ColumnInfo
    val timestamp: Long,
)
