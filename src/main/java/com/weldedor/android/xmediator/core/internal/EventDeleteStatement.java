/*
 * Room shared statement that removes, from the events table of the health-check database, the rows
 * older than a cutoff timestamp and of one given type.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.drabenex.xmediator.healthcheck.infrastructure.database.HealthCheckDatabase;

public final class EventDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // Bind the cutoff timestamp at index 1 and the event type at index 2; the outer delete
        // removes every id the inner select returns.
        return "delete from  events \n                        where id IN (\n                            select id from events \n                            where timestamp < ? and type = ?\n                            order by timestamp desc)";
    }

    public EventDeleteStatement(HealthCheckDatabase healthCheckDatabase) {
        super(healthCheckDatabase);
    }
}
