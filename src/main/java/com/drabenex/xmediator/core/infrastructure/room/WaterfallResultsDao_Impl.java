/*
 * Implements the suspending DAO in Java. From Java, each suspend method takes a trailing
 * Continuation and returns Object, and CoroutinesRoom.execute runs the work and resumes that
 * continuation with the result. Writes use a statement built in the constructor, bound and run
 * inside a database transaction. Reads acquire a pooled RoomSQLiteQuery, bind it and pass it to
 * query or queryLong, which read the cursor, then close it and release the statement even when
 * reading fails. Rows are mapped through RowReader, and the three queries returning
 * WaterfallNetwork share NETWORK_READER.
 */
package com.drabenex.xmediator.core.infrastructure.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the waterfall_results and impression_details tables, in the form Room's
 * annotation processor generates. Every method returns through CoroutinesRoom.
 */
public final class WaterfallResultsDao_Impl implements WaterfallResultsDao {
  /**
   * Database that every statement and transaction below runs against; XMediatorDatabase_Impl
   * passes itself in here.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert for one WaterfallResultEntity; it is created once and reused for
   * every addResult.
   */
  private final EntityInsertionAdapter<WaterfallResultEntity> __insertionAdapterOfWaterfallResultEntity;

  /**
   * Built once and lent out per call through acquire and release, so repeated prunes reuse the
   * same prepared SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedImpression;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedResults;

  public WaterfallResultsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterfallResultEntity = new EntityInsertionAdapter<WaterfallResultEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so such an entity gets the next AUTOINCREMENT
        // id. A non-zero id is stored as given, and the insert aborts with a constraint error if
        // that id already exists.
        return "INSERT OR ABORT INTO `waterfall_results` (`id`,`ad_unit`,`ad_type`,`network`,`session_counter`,`ecpm`,`latency`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterfallResultEntity value) {
        // Bind indexes follow the column list in createQuery, so reordering one without the other
        // stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getPlacementId());
        stmt.bindString(3, value.getAdType());
        stmt.bindString(4, value.getNetwork());
        stmt.bindLong(5, value.getSessionCounter());
        stmt.bindDouble(6, value.getEcpm());
        stmt.bindLong(7, value.getLatency());
        stmt.bindLong(8, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteOutdatedImpression = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from  impression_details \n                        where id NOT IN (\n                            select id from impression_details \n                            where timestamp >= ?\n                            order by timestamp desc limit ?)";
      }
    };
    this.__preparedStmtOfDeleteOutdatedResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from  waterfall_results \n                        where id NOT IN (\n                            select id from waterfall_results \n                            where timestamp >= ?\n                            order by timestamp desc limit ?)";
      }
    };
  }

  @Override
  public Object addResult(final WaterfallResultEntity waterfallResultEntity, final Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run this on the database's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns; on an exception,
        // endTransaction in finally rolls the insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaterfallResultEntity.insert(waterfallResultEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOutdatedImpression(final int rowsLimit, final long epochLimit, final Continuation<? super Unit> continuation) {
    // Both prune methods share delete and differ only in which statement, and so which table, they
    // run.
    return delete(__preparedStmtOfDeleteOutdatedImpression, rowsLimit, epochLimit, continuation);
  }

  @Override
  public Object deleteOutdatedResults(final int rowsLimit, final long epochLimit, final Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeleteOutdatedResults, rowsLimit, epochLimit, continuation);
  }

  private Object delete(final SharedSQLiteStatement statement, final int rowsLimit, final long epochLimit, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back to its pool whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = statement.acquire();
        // The SQL places the timestamp placeholder before the limit, the reverse of the parameter
        // order, so epochLimit binds to index 1 and rowsLimit to index 2.
        _stmt.bindLong(1, epochLimit);
        _stmt.bindLong(2, rowsLimit);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getEcpmsById(final String placementId, final long epochLimit, final Continuation<? super List<Float>> continuation) {
    // The second argument to acquire is the placeholder count, 2 here, and it must match the binds
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select ecpm from waterfall_results where ad_unit = ? and timestamp >= ? order by timestamp asc", 2);
    _statement.bindString(1, placementId);
    _statement.bindLong(2, epochLimit);
    return query(_statement, new RowReader<Float>() {
      @Override
      public Float read(Cursor cursor) {
        return cursor.getFloat(0);
      }
    }, continuation);
  }

  @Override
  public Object getLastResults(final String placementId, final int maxResults, final Continuation<? super List<WaterfallNetwork>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = ? order by timestamp desc limit ?", 2);
    _statement.bindString(1, placementId);
    _statement.bindLong(2, maxResults);
    return query(_statement, NETWORK_READER, continuation);
  }

  @Override
  public Object getLastSessionCount(final Continuation<? super Long> continuation) {
    // No arguments, so the count is 0; ordering by timestamp across all placements picks the
    // newest row's session counter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select session_counter from waterfall_results order by timestamp desc limit 1", 0);
    return queryLong(_statement, continuation);
  }

  @Override
  public Object getLifecycleCount(final long currentSession, final String placementId, final Continuation<? super Long> continuation) {
    // count(*) always yields one row, so queryLong returns 0 here, never null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from waterfall_results where session_counter = ? and ad_unit = ?", 2);
    _statement.bindLong(1, currentSession);
    _statement.bindString(2, placementId);
    return queryLong(_statement, continuation);
  }

  @Override
  public Object getPlacementIds(final Continuation<? super List<String>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select distinct ad_unit from waterfall_results", 0);
    return query(_statement, new RowReader<String>() {
      @Override
      public String read(Cursor cursor) {
        // The SQL has no ORDER BY, so the ad_unit values come in whatever order SQLite returns
        // them.
        return cursor.getString(0);
      }
    }, continuation);
  }

  @Override
  public Object getResultsCurrentSessions(final String placementId, final long currentSession, final int maxResults, final Continuation<? super List<WaterfallNetwork>> continuation) {
    // The limit applies after the ascending sort, so this keeps the session's first maxResults
    // results, not its latest.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = ? and session_counter = ? order by timestamp asc limit ?", 3);
    _statement.bindString(1, placementId);
    _statement.bindLong(2, currentSession);
    _statement.bindLong(3, maxResults);
    return query(_statement, NETWORK_READER, continuation);
  }

  @Override
  public Object getResultsPreviousSessions(final String placementId, final long currentSession, final int maxSessions, final Continuation<? super List<WaterfallNetwork>> continuation) {
    // currentSession is bound twice, at indexes 2 and 4, because the SQL names it twice.
    // maxSessions is subtracted in SQL, so a maxSessions of 0 gives an empty range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select ecpm, network, session_counter, timestamp from waterfall_results where ad_unit = ? and session_counter >= (? - ?) and session_counter < ? order by timestamp asc", 4);
    _statement.bindString(1, placementId);
    _statement.bindLong(2, currentSession);
    _statement.bindLong(3, maxSessions);
    _statement.bindLong(4, currentSession);
    return query(_statement, NETWORK_READER, continuation);
  }

  @Override
  public Object getTimestampFirstCallFromPreviousSession(final long currentSession, final String placementId, final Continuation<? super Long> continuation) {
    // ifnull wraps the subquery, so the outer select always returns one non-null value and
    // queryLong never takes its null branch here. With currentSession 5, it reads session 4's
    // earliest timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select ifnull((select timestamp from waterfall_results where session_counter = (? - 1) and ad_unit = ? order by timestamp asc limit 1), 0)", 2);
    _statement.bindLong(1, currentSession);
    _statement.bindString(2, placementId);
    return queryLong(_statement, continuation);
  }

  @Override
  public Object getTimestampLastCall(final String placementId, final Continuation<? super Long> continuation) {
    // An empty result makes queryLong return null for a placement with no results.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select timestamp from waterfall_results where ad_unit = ? order by timestamp desc limit 1", 1);
    _statement.bindString(1, placementId);
    return queryLong(_statement, continuation);
  }

  /**
   * No type converters are needed, since each mapped column is read as a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row to one element; query calls it once per row.
   */
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  private static final RowReader<WaterfallNetwork> NETWORK_READER = new RowReader<WaterfallNetwork>() {
    @Override
    public WaterfallNetwork read(Cursor cursor) {
      // Column indexes follow the select list ecpm, network, session_counter, timestamp, and every
      // query using this reader must keep that order.
      return new WaterfallNetwork(cursor.getFloat(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3));
    }
  };

  /**
   * Reads pass false, so they run outside a transaction on the query dispatcher. The statement is
   * released when the read ends, so callers must not use it afterwards.
   */
  private <T> Object query(final RoomSQLiteQuery _statement, final RowReader<T> reader, final Continuation<? super List<T>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor count, and an empty result gives an empty list,
          // never null.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(reader.read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs after success and failure alike, returning the RoomSQLiteQuery to its pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  /** A single-value query; null when there is no row or the value is NULL. */
  private Object queryLong(final RoomSQLiteQuery _statement, final Continuation<? super Long> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getLong(0);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
