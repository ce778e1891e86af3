/*
 * Room data-access contract for the events table: insert one row, count the rows of a type, and
 * delete the older rows of a type.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface EventDao {

    @Insert
    @Nullable
    Object insertEvent(@NotNull EventEntity entity, @NotNull InsertContinuation continuation);

    @Query("SELECT COUNT(*) FROM events WHERE type=:type")
    @Nullable
    Object countEvents(int type, @NotNull CountContinuation continuation);

    /**
     * Deletes only the rows of the given type whose timestamp is strictly below epochLimit; the
     * ordering inside the subquery does not change which rows are removed.
     */
    @Query("delete from  events \n                        where id IN (\n                            select id from events \n                            where timestamp < :epochLimit and type = :type\n                            order by timestamp desc)")
    @Nullable
    Object deleteOlderEvents(int type, long epochLimit, @NotNull DeleteParams deleteParams);
}
