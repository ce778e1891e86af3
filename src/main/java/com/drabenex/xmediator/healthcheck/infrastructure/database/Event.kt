package com.drabenex.xmediator.healthcheck.infrastructure.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity representing an event in a database.
 *
 * @property [id] The unique identifier of the event entry.
 * @property [type] The type of event.
 * @property [extraData] Additional information related to the event, can be null.
 * @property [timestamp] The timestamp when the event occurred.
 *
 */
@Entity(tableName = "events")
internal class Event(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo val type: Int,
    @ColumnInfo(name = "extra_data") val extraData: String?,
    @ColumnInfo val timestamp: Long
)
