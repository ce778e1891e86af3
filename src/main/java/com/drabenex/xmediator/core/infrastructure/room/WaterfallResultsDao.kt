/*
 * Room queries over two tables: waterfall results per placement and session, and impression
 * details, which only a pruning query touches here. The insert adds one result, and the delete
 * queries cap row count and age. The reads select eCPMs, recent or per-session results, session
 * counters and timestamps, all ordered by timestamp.
 */
package com.drabenex.xmediator.core.infrastructure.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/** The stored waterfall results that the stats sent with each request are computed from. */
@Dao
interface WaterfallResultsDao {
    /**
     * Room's default abort strategy applies, and an entity id of 0 lets SQLite assign a fresh id
     * through the nullif in the insert SQL.
     */
    @Insert
    suspend fun addResult(waterfallResultEntity: WaterfallResultEntity)

    /** Keeps the newest [rowsLimit] impressions no older than [epochLimit]. */
    @Query(
        """delete from  impression_details 
                        where id NOT IN (
                            select id from impression_details 
                            where timestamp >= :epochLimit
                            order by timestamp desc limit :rowsLimit)"""
    )
    /**
     * A rowsLimit of 0 empties the subquery, so every impression row is deleted; rows older than
     * epochLimit go whatever the count.
     */
    suspend fun deleteOutdatedImpression(rowsLimit: Int = MAX_ROWS, epochLimit: Long)

    /** Keeps the newest [rowsLimit] results no older than [epochLimit]. */
    @Query(
        """delete from  waterfall_results 
                        where id NOT IN (
                            select id from waterfall_results 
                            where timestamp >= :epochLimit
                            order by timestamp desc limit :rowsLimit)"""
    )
    /**
     * With 1200 rows all newer than epochLimit and the default limit of 1000, the 200 oldest rows
     * are removed.
     */
    suspend fun deleteOutdatedResults(rowsLimit: Int = MAX_ROWS, epochLimit: Long)

    /**
     * Oldest first, so the last element is the most recent eCPM in the window.
     */
    @Query("select ecpm from waterfall_results where ad_unit = :placementId and timestamp >= :epochLimit order by timestamp asc")
    suspend fun getEcpmsById(placementId: String, epochLimit: Long): List<Float>

    @Query("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = :placementId order by timestamp desc limit :maxResults")
    suspend fun getLastResults(placementId: String, maxResults: Int): List<WaterfallNetwork>

    /**
     * Null only when the table is empty; the read spans all placements.
     */
    @Query("select session_counter from waterfall_results order by timestamp desc limit 1")
    suspend fun getLastSessionCount(): Long?

    @Query("select count(*) from waterfall_results where session_counter = :currentSession and ad_unit = :placementId")
    suspend fun getLifecycleCount(currentSession: Long, placementId: String): Long

    @Query("select distinct ad_unit from waterfall_results")
    suspend fun getPlacementIds(): List<String>

    @Query("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = :placementId and session_counter = :currentSession order by timestamp asc limit :maxResults")
    suspend fun getResultsCurrentSessions(placementId: String, currentSession: Long, maxResults: Int): List<WaterfallNetwork>

    /**
     * Covers the maxSessions sessions before the current one: a current session of 10 and
     * maxSessions of 3 select sessions 7, 8 and 9.
     */
    @Query("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = :placementId and session_counter >= (:currentSession - :maxSessions) and session_counter < :currentSession order by timestamp asc")
    suspend fun getResultsPreviousSessions(placementId: String, currentSession: Long, maxSessions: Int): List<WaterfallNetwork>

    /**
     * Returns 0 instead of null when the previous session has no row for this placement.
     */
    @Query("select ifnull((select timestamp from waterfall_results where session_counter = (:currentSession - 1) and ad_unit = :placementId order by timestamp asc limit 1), 0)")
    suspend fun getTimestampFirstCallFromPreviousSession(currentSession: Long, placementId: String): Long

    @Query("select timestamp from waterfall_results where ad_unit = :placementId order by timestamp desc limit 1")
    suspend fun getTimestampLastCall(placementId: String): Long?

    companion object {
        const val MAX_ROWS = 1000
    }
}
