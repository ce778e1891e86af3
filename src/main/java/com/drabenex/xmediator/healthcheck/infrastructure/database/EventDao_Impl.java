/*
 * Reads and writes the `events` table of a Room database through one insert, one count and one
 * delete. Each is exposed as a coroutine call that takes a Continuation and runs its work through
 * CoroutinesRoom.execute. The insert adapter and the delete statement are built once in the
 * constructor and reused on every call. The count builds a fresh pooled query each time. Both
 * writes run inside an explicit transaction that commits only if the statement finishes without
 * throwing.
 */
package com.drabenex.xmediator.healthcheck.infrastructure.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedEvents;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of 0 for the id, so an Event still carrying id 0 never
        // inserts a literal 0. OR ABORT makes a conflicting row fail the insert with an exception
        // instead of replacing anything.
        return "INSERT OR ABORT INTO `events` (`id`,`type`,`extra_data`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // A null extra_data must go through bindNull, since bindString does not accept null.
        if (value.getExtraData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtraData());
        }
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteOutdatedEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows of the given type whose timestamp is strictly below the cutoff. With cutoff
        // 1000 and type 2, a type-2 row at 999 is removed and one at 1000 stays.
        final String _query = "delete from  events \n                        where id IN (\n                            select id from events \n                            where timestamp < ? and type = ?\n                            order by timestamp desc)";
        return _query;
      }
    };
  }

  @Override
  public Object getEventCountByType(final int type, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM events WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read outside a transaction, and the cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row holding 0 when nothing matches, so a type with no events
          // yields 0 rather than null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object addEvent(final Event event, final Continuation<? super Unit> continuation) {
    // An exception from insert skips setTransactionSuccessful, so endTransaction rolls the insert
    // back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEvent.insert(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOutdatedEvents(final long timestamp, final int type,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. It is released in
        // finally, so the shared statement can be reused even after a failed delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedEvents.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOutdatedEvents.release(_stmt);
        }
      }
    }, continuation);
  }
}
