/*
 * Runs a prepared Room count query and returns the integer in the first column of the first row.
 * It returns null when there is no row or that value is SQL NULL.
 */
package com.weldedor.android.xmediator.core.internal;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountEventsCallable implements Callable {
    public final HealthCheckDao dao;
    public final RoomSQLiteQuery roomQuery;

    public CountEventsCallable(HealthCheckDao healthCheckDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = healthCheckDao;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        Integer num;
        // The false argument asks Room not to copy the cursor, so rows are read straight from the
        // DAO's database.
        Cursor query = DBUtil.query(this.dao.database, this.roomQuery, false, null);
        try {
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    num = Integer.valueOf(query.getInt(0));
                    return num;
                }
            }
            num = null;
            return num;
        } finally {
            query.close();
            this.roomQuery.release();
        }
    }
}
