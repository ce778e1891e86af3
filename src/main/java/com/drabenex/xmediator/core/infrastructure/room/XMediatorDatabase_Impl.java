/*
 * Supplies Room with the open helper, invalidation tracker, table clearing and DAO for
 * XMediatorDatabase. The open helper creates both tables at schema version 1 and records an
 * identity hash that Room checks when the file is opened. The DAO is built lazily, at most once
 * per database instance.
 */
package com.drabenex.xmediator.core.infrastructure.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of {@link XMediatorDatabase}, in the form its annotation processor
 * generates: the schema of the waterfall_results and impression_details tables and the DAO.
 */
public final class XMediatorDatabase_Impl extends XMediatorDatabase {
  /**
   * Volatile, so a DAO published by one thread is fully visible to threads that read it without
   * the lock.
   */
  private volatile WaterfallResultsDao _waterfallResultsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 matches the version on XMediatorDatabase's @Database, and the first string matches
    // the hash written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags must agree with the insert and queries in
        // WaterfallResultsDao_Impl; IF NOT EXISTS makes a repeated call harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `waterfall_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_unit` TEXT NOT NULL, `ad_type` TEXT NOT NULL, `network` TEXT NOT NULL, `session_counter` INTEGER NOT NULL, `ecpm` REAL NOT NULL, `latency` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `impression_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_unit` TEXT NOT NULL, `session_counter` INTEGER NOT NULL, `time_to_show` INTEGER NOT NULL, `ad_type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e0b6f1c2d3a4b5c6d7e8f9a0b1c2d3e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `waterfall_results`");
        db.execSQL("DROP TABLE IF EXISTS `impression_details`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened database on the RoomDatabase and starts change tracking for it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "5e0b6f1c2d3a4b5c6d7e8f9a0b1c2d3e", "9f8e7d6c5b4a39281706f5e4d3c2b1a0");
    // The file name comes from config.name, which the databaseBuilder call in XMediatorDatabase
    // sets.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked for changes, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "waterfall_results", "impression_details");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes commit together or not at all.
      _db.execSQL("DELETE FROM `waterfall_results`");
      _db.execSQL("DELETE FROM `impression_details`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim the freed space.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WaterfallResultsDao.class, WaterfallResultsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WaterfallResultsDao waterfallResultDao() {
    // Same double-checked pattern as XMediatorDatabase.getInstance, so each database instance
    // builds at most one DAO.
    if (_waterfallResultsDao != null) {
      return _waterfallResultsDao;
    } else {
      synchronized (this) {
        if (_waterfallResultsDao == null) {
          _waterfallResultsDao = new WaterfallResultsDao_Impl(this);
        }
        return _waterfallResultsDao;
      }
    }
  }
}
