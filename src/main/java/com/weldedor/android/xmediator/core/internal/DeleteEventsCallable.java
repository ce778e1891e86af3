/*
 * Deletes health-check events inside a Room transaction using the DAO's shared delete statement.
 * It binds the timestamp as the first parameter and the type as the second, then returns Unit.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEventsCallable implements Callable {
    public final HealthCheckDao dao;
    public final long timestamp;
    public final int type;

    public DeleteEventsCallable(HealthCheckDao healthCheckDao, long timestamp, int type) {
        this.dao = healthCheckDao;
        this.timestamp = timestamp;
        this.type = type;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        SupportSQLiteStatement acquire = this.dao.deleteStatement.acquire();
        acquire.bindLong(1, this.timestamp);
        acquire.bindLong(2, this.type);
        try {
            // The delete commits only when setTransactionSuccessful is reached. If
            // executeUpdateDelete throws, that call is skipped and endTransaction rolls the change
            // back.
            this.dao.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            // The shared statement is released even when the transaction fails, so the next caller
            // can acquire it again.
            this.dao.deleteStatement.release(acquire);
        }
    }
}
