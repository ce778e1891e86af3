/*
 * Room implementation of WaterfallDao that wraps each suspend call in a Callable and hands it to
 * CoroutinesRoom.execute on the shared database. Writes pass true as the transaction flag and wrap
 * their work in begin, setTransactionSuccessful and end, so a throw rolls the change back. Reads
 * bind their arguments into a pooled RoomSQLiteQuery and run with a cancellation signal. The
 * inline read callables map cursor rows to EcpmRecord lists or a single Long, and close the cursor
 * and release the query in finally. The insert adapter and both delete statements are built once
 * in the constructor and reused by every call.
 */
package com.weldedor.android.xmediator.core.internal;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drabenex.xmediator.core.infrastructure.room.XMediatorDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WaterfallDaoImpl implements WaterfallDao {
    /**
     * Every read and write in this DAO runs against this database, which is the XMediatorDatabase
     * passed to the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Built once from the same database and reused by every insertResult call to bind and insert a
     * WaterfallResultRow.
     */
    public final WaterfallResultRowInsertAdapter __insertAdapterOfWaterfallResultRow;
    /**
     * Room shared statements: acquire hands out the cached compiled statement, or a new one if it
     * is busy, and each acquire must be matched by a release.
     */
    public final DeleteOldWaterfallResultsStatement __preparedStmtOfDeleteOldWaterfallResults;
    public final DeleteOldImpressionDetailsStatement __preparedStmtOfDeleteImpressionDetails;

    /**
     * All helpers must be built on the same database instance, so their statements and
     * transactions belong to the same connection pool.
     */
    public WaterfallDaoImpl(@NonNull final XMediatorDatabase xMediatorDatabase) {
        this.__db = xMediatorDatabase;
        this.__insertAdapterOfWaterfallResultRow = new WaterfallResultRowInsertAdapter(xMediatorDatabase);
        this.__preparedStmtOfDeleteOldWaterfallResults = new DeleteOldWaterfallResultsStatement(xMediatorDatabase);
        this.__preparedStmtOfDeleteImpressionDetails = new DeleteOldImpressionDetailsStatement(xMediatorDatabase);
    }

    @Override
    public Object insertResult(final WaterfallResultRow waterfallResultRow, Continuation<? super Unit> continuation) {
        // The true flag marks this as a write, so Room runs the callable in its transaction
        // context; the callable also opens its own transaction around the insert.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() {
                WaterfallDaoImpl.this.__db.beginTransaction();
                try {
                    WaterfallDaoImpl.this.__insertAdapterOfWaterfallResultRow.insert(waterfallResultRow);
                    WaterfallDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs even if insert throws; with no success mark, the insert is rolled back
                    // and the exception reaches the caller's coroutine.
                    WaterfallDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOldWaterfallResults(final int rowsLimit, final long epochLimit, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() {
                SupportSQLiteStatement acquire = WaterfallDaoImpl.this.__preparedStmtOfDeleteOldWaterfallResults.acquire();
                // Bind epochLimit, then rowsLimit, matching the placeholder order of the delete
                // query declared on WaterfallDao; swapping them would keep the wrong rows.
                acquire.bindLong(1, epochLimit);
                acquire.bindLong(2, rowsLimit);
                try {
                    WaterfallDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        WaterfallDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        WaterfallDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement to the shared pool even when the
                    // update or the transaction throws; without the release it would stay marked
                    // as busy.
                    WaterfallDaoImpl.this.__preparedStmtOfDeleteOldWaterfallResults.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOldImpressionDetails(final int rowsLimit, final long epochLimit, Continuation<? super Unit> continuation) {
        // Same shape as deleteOldWaterfallResults, but uses the impression_details statement; the
        // same binding order and release rule apply.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() {
                SupportSQLiteStatement acquire = WaterfallDaoImpl.this.__preparedStmtOfDeleteImpressionDetails.acquire();
                acquire.bindLong(1, epochLimit);
                acquire.bindLong(2, rowsLimit);
                try {
                    WaterfallDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        WaterfallDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        WaterfallDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    WaterfallDaoImpl.this.__preparedStmtOfDeleteImpressionDetails.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getEcpmsSince(final long epochLimit, final String placementId, Continuation continuation) {
        // Two placeholders, ad unit then epoch limit, bound at indexes 1 and 2 below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ecpm from waterfall_results where ad_unit = ? and timestamp >= ? order by timestamp asc", 2);
        // Although the interface marks placementId as non-null, a null is bound as SQL NULL;
        // ad_unit = NULL matches no row, so the result then holds no rows. The other reads here
        // treat null the same way.
        if (placementId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placementId);
        }
        query.bindLong(2, epochLimit);
        // Passed to Room so that cancelling the calling coroutine can also cancel the running
        // query.
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // Cursor handling is delegated to FloatListQueryCallable, which receives this DAO and the
        // bound query; the false flag marks a read that needs no transaction.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new FloatListQueryCallable(this, query), continuation);
    }

    @Override
    public Object getRecentResults(final String placementId, final int maxResults, Continuation<? super List<EcpmRecord>> continuation) {
        // Newest first, so the limit keeps the latest maxResults rows of this ad unit; maxResults
        // 5 over 20 rows returns the 5 most recent.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = ? order by timestamp desc limit ?", 2);
        if (placementId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placementId);
        }
        query.bindLong(2, maxResults);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<EcpmRecord>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<EcpmRecord> call() {
                Cursor cursor = DBUtil.query(WaterfallDaoImpl.this.__db, query, false, null);
                try {
                    // Sized to the cursor's row count so the list does not need to grow while it
                    // is filled.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column indexes follow the select list: 0 is ecpm read as a float, 1 is
                        // network with SQL NULL kept as null, 2 is session_counter and 3 is
                        // timestamp.
                        arrayList.add(new EcpmRecord(cursor.getFloat(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getLong(2), cursor.getLong(3)));
                    }
                    return arrayList;
                } finally {
                    // Close the cursor before releasing the query; release returns the query
                    // object to Room's pool, so it must not be used afterwards.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPreviousSessionResults(final String placementId, final long currentSession, final int maxSessions, Continuation<? super List<EcpmRecord>> continuation) {
        // Four placeholders: ad unit, currentSession, maxSessions, then currentSession again; the
        // subtraction runs in SQL, so 10 and 3 give the lower bound 7.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = ? and session_counter >= (? - ?) and session_counter < ? order by timestamp asc", 4);
        if (placementId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placementId);
        }
        query.bindLong(2, currentSession);
        query.bindLong(3, maxSessions);
        // currentSession is bound a second time because the query uses it both in the lower bound
        // and as the exclusive upper bound.
        query.bindLong(4, currentSession);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<EcpmRecord>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<EcpmRecord> call() {
                Cursor cursor = DBUtil.query(WaterfallDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same column mapping as getRecentResults, and the rows arrive oldest
                        // first across the whole session window.
                        arrayList.add(new EcpmRecord(cursor.getFloat(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getLong(2), cursor.getLong(3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLastSessionCounter(Continuation<? super Long> continuation) {
        // Takes no arguments and has no ad_unit filter, so the counter comes from the newest row
        // across every ad unit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select session_counter from waterfall_results order by timestamp desc limit 1", 0);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Long call() {
                Cursor cursor = DBUtil.query(WaterfallDaoImpl.this.__db, query, false, null);
                try {
                    // An empty table, or a null counter in the newest row, reaches the caller as
                    // null instead of a number.
                    if (!cursor.moveToFirst() || cursor.isNull(0)) {
                        return null;
                    }
                    return cursor.getLong(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object countSessionResults(final long currentSession, final String placementId, Continuation<? super Long> continuation) {
        // Here the session counter is placeholder 1 and the ad unit placeholder 2, the reverse of
        // the other reads, matching the order of the where clause.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from waterfall_results where session_counter = ? and ad_unit = ?", 2);
        query.bindLong(1, currentSession);
        if (placementId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, placementId);
        }
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Long call() {
                Cursor cursor = DBUtil.query(WaterfallDaoImpl.this.__db, query, false, null);
                try {
                    // count(*) always yields exactly one row, so a session with no stored results
                    // returns 0 rather than null.
                    if (!cursor.moveToFirst() || cursor.isNull(0)) {
                        return null;
                    }
                    return cursor.getLong(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getSessionResults(final String placementId, final long currentSession, final int maxResults, Continuation<? super List<EcpmRecord>> continuation) {
        // Three placeholders: ad unit, session counter, then row limit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = ? and session_counter = ? order by timestamp asc limit ?", 3);
        if (placementId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placementId);
        }
        query.bindLong(2, currentSession);
        query.bindLong(3, maxResults);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<EcpmRecord>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<EcpmRecord> call() {
                Cursor cursor = DBUtil.query(WaterfallDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // One EcpmRecord per row, using the same column layout as the other EcpmRecord
                    // reads.
                    while (cursor.moveToNext()) {
                        arrayList.add(new EcpmRecord(cursor.getFloat(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getLong(2), cursor.getLong(3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLastTimestamp(final String placementId, Continuation<? super Long> continuation) {
        // Latest timestamp for this ad unit only; other ad units are not considered.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select timestamp from waterfall_results where ad_unit = ? order by timestamp desc limit 1", 1);
        if (placementId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placementId);
        }
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Long call() {
                Cursor cursor = DBUtil.query(WaterfallDaoImpl.this.__db, query, false, null);
                try {
                    // moveToFirst fails on an empty result, so an ad unit with no rows gives null
                    // instead of a read from a missing row.
                    if (!cursor.moveToFirst() || cursor.isNull(0)) {
                        return null;
                    }
                    return cursor.getLong(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
