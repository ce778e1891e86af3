/*
 * Runs a prepared Room query against the waterfall DAO's database and collects the first column of
 * every row as a list of Float. SQL NULL values are kept as null entries.
 */
package com.weldedor.android.xmediator.core.internal;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FloatListQueryCallable implements Callable {
    public final WaterfallDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public FloatListQueryCallable(WaterfallDaoImpl waterfallDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = waterfallDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.roomQuery, false, null);
        try {
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : Float.valueOf(query.getFloat(0)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws.
            query.close();
            this.roomQuery.release();
        }
    }
}
