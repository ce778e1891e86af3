/*
 * Room data access for the events table. It owns the database, an insertion adapter and a shared
 * delete statement. Each operation wraps a callable in CoroutinesRoom.execute so that it runs as a
 * suspend call. Insert and delete run in a transaction (true flag); the count query runs without
 * one (false flag).
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.drabenex.xmediator.healthcheck.infrastructure.database.HealthCheckDatabase;

public final class HealthCheckDao implements EventDao {
    public final RoomDatabase database;
    public final EventInsertionAdapter insertionAdapter;
    public final EventDeleteStatement deleteStatement;

    public HealthCheckDao(@NonNull HealthCheckDatabase healthCheckDatabase) {
        this.database = healthCheckDatabase;
        this.insertionAdapter = new EventInsertionAdapter(healthCheckDatabase);
        this.deleteStatement = new EventDeleteStatement(healthCheckDatabase);
    }

    @Override // com.weldedor.android.xmediator.core.internal.EventDao
    public final Object insertEvent(EventRecord eventRecord, InsertEventContinuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertResultCallable(this, eventRecord), continuation);
    }

    @Override // com.weldedor.android.xmediator.core.internal.EventDao
    public final Object deleteEvents(int type, long timestamp, DeleteParams deleteParams) {
        // The parameters are swapped on purpose: this method takes type before timestamp, but the
        // callable takes timestamp before type to match the delete statement's bind order.
        return CoroutinesRoom.execute(this.database, true, new DeleteEventsCallable(this, timestamp, type), deleteParams);
    }

    @Override // com.weldedor.android.xmediator.core.internal.EventDao
    public final Object countEvents(int type, CountEventsContinuation continuation) {
        // Acquires a pooled query with one bind slot; CountEventsCallable releases it after
        // reading. The cancellation signal lets a cancelled coroutine abort the running query. For
        // example, type 2 counts only the rows whose type column equals 2.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM events WHERE type=?", 1);
        acquire.bindLong(1, type);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new CountEventsCallable(this, acquire), continuation);
    }
}
