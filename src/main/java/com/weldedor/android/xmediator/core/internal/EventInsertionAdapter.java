/*
 * Room insertion adapter that binds an EventEntity's fields into the INSERT statement for the
 * events table.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drabenex.xmediator.healthcheck.infrastructure.database.HealthCheckDatabase;

public final class EventInsertionAdapter extends EntityInsertionAdapter {

    public EventInsertionAdapter(HealthCheckDatabase database) {
        super(database);
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object item)
    {
        // Bind indices 1 to 4 must follow the column order in createQuery, which is id, type,
        // extra_data, timestamp; reordering either one alone puts values in the wrong columns.
        EventEntity entity = (EventEntity) item;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.type);
        String extraData = entity.extraData;
        if (extraData == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, extraData);
        }

        statement.bindLong(4, entity.timestamp);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so the row gets a generated id; OR ABORT makes the
        // insert fail on a constraint conflict.
        return "INSERT OR ABORT INTO `events` (`id`,`type`,`extra_data`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }
}
