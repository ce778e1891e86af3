package com.drabenex.xmediator.healthcheck.infrastructure.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
internal interface EventDao {
    @Insert
    suspend fun addEvent(event: Event)

    @Query("SELECT COUNT(*) FROM events WHERE type=?")
    suspend fun getEventCountByType(type: Int): Int?

    @Query(
        """delete from  events 
                        where id IN (
                            select id from events 
                            where timestamp < :timestamp and type = :type
                            order by timestamp desc)"""
    )
    suspend fun deleteOutdatedEvents(timestamp: Long, type: Int)
}
