/*
 * Room DAO over the waterfall_results and impression_details tables, written as Kotlin suspend
 * functions that each take a trailing Continuation and return Object. It inserts results tagged
 * with an ad unit, a session counter and a timestamp, reads them back through several windows (by
 * time, by recency, by current or previous sessions), and trims both tables by age and row count.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface WaterfallDao {
    @Query("select count(*) from waterfall_results where session_counter = :currentSession and ad_unit = :placementId")
    @Nullable
    Object countSessionResults(long currentSession, @NotNull String placementId, @NotNull Continuation<? super Long> continuation);

    @Insert
    @Nullable
    Object insertResult(@NotNull WaterfallResultRow waterfallResultRow, @NotNull Continuation<? super Unit> continuation);

    /**
     * Keeps only the newest rowsLimit rows whose timestamp is at or after epochLimit and deletes
     * all the rest; with rowsLimit 100, rows older than epochLimit go, and so do any newer rows
     * beyond the 100 most recent.
     */
    @Query("delete from  impression_details \n                        where id NOT IN (\n                            select id from impression_details \n                            where timestamp >= :epochLimit\n                            order by timestamp desc limit :rowsLimit)")
    @Nullable
    Object deleteOldImpressionDetails(int rowsLimit, long epochLimit, @NotNull Continuation<? super Unit> continuation);

    @Query("delete from  waterfall_results \n                        where id NOT IN (\n                            select id from waterfall_results \n                            where timestamp >= :epochLimit\n                            order by timestamp desc limit :rowsLimit)")
    @Nullable
    Object deleteOldWaterfallResults(int rowsLimit, long epochLimit, @NotNull Continuation<? super Unit> continuation);

    /**
     * Returns only the ecpm column, oldest first; the Continuation is raw, so the element type of
     * the result is not stated here.
     */
    @Query("select ecpm from waterfall_results where ad_unit = :placementId and timestamp >= :epochLimit order by timestamp asc")
    @Nullable
    Object getEcpmsSince(long epochLimit, @NotNull String placementId, @NotNull Continuation continuation);

    @Query("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = :placementId order by timestamp desc limit :maxResults")
    @Nullable
    Object getRecentResults(@NotNull String placementId, int maxResults, @NotNull Continuation<? super List<EcpmRecord>> continuation);

    /**
     * The session window holds the maxSessions counters before currentSession and excludes it:
     * currentSession 10 with maxSessions 3 selects counters 7, 8 and 9.
     */
    @Query("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = :placementId and session_counter >= (:currentSession - :maxSessions) and session_counter < :currentSession order by timestamp asc")
    @Nullable
    Object getPreviousSessionResults(@NotNull String placementId, long currentSession, int maxSessions, @NotNull Continuation<? super List<EcpmRecord>> continuation);

    /**
     * Spans all ad units rather than one placement, and yields null when the table is empty.
     */
    @Query("select session_counter from waterfall_results order by timestamp desc limit 1")
    @Nullable
    Object getLastSessionCounter(@NotNull Continuation<? super Long> continuation);

    /**
     * Sorted oldest first before the limit applies, so a session with 12 rows and maxResults 10
     * returns its earliest 10.
     */
    @Query("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = :placementId and session_counter = :currentSession order by timestamp asc limit :maxResults")
    @Nullable
    Object getSessionResults(@NotNull String placementId, long currentSession, int maxResults, @NotNull Continuation<? super List<EcpmRecord>> continuation);

    @Query("select timestamp from waterfall_results where ad_unit = :placementId order by timestamp desc limit 1")
    @Nullable
    Object getLastTimestamp(@NotNull String placementId, @NotNull Continuation<? super Long> continuation);
}
