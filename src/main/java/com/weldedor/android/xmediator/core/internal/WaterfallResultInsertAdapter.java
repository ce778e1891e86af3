/*
 * Room insertion adapter that writes WaterfallResultRow objects into waterfall_results.
 * createQuery supplies the insert SQL, and bind fills its eight parameters in column order.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drabenex.xmediator.core.infrastructure.room.XMediatorDatabase;

public final class WaterfallResultInsertAdapter extends EntityInsertionAdapter {
    public WaterfallResultInsertAdapter(XMediatorDatabase xMediatorDatabase) {
        super(xMediatorDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        WaterfallResultRow row = (WaterfallResultRow) obj;
        // An id of 0 is turned into NULL by nullif in the SQL, which lets SQLite assign the row id
        // when id is the integer primary key. Any other id is inserted as given.
        supportSQLiteStatement.bindLong(1, row.id);
        String adUnit = row.adUnit;
        // Null strings go through bindNull because the platform's bindString rejects null. The
        // same pattern repeats for ad type and network.
        if (adUnit == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, adUnit);
        }
        String adType = row.adType;
        if (adType == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, adType);
        }
        String network = row.network;
        if (network == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, network);
        }
        // Numeric fields are bound directly: ecpm through bindDouble, and session counter, latency
        // and timestamp through bindLong.
        supportSQLiteStatement.bindLong(5, row.sessionCounter);
        supportSQLiteStatement.bindDouble(6, row.ecpm);
        supportSQLiteStatement.bindLong(7, row.latency);
        supportSQLiteStatement.bindLong(8, row.timestamp);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this insert and undo the statement's changes,
        // while earlier statements in the transaction stay in place.
        return "INSERT OR ABORT INTO `waterfall_results` (`id`,`ad_unit`,`ad_type`,`network`,`session_counter`,`ecpm`,`latency`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
