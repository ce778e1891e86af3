/*
 * Callable that inserts one EventEntity through the DAO's insertion adapter inside a database
 * transaction and returns Kotlin's Unit.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertResultCallable implements Callable {
    public final EventEntity entry;
    public final HealthCheckDao dao;

    public InsertResultCallable(HealthCheckDao healthCheckDao, EventEntity eventEntity) {
        this.dao = healthCheckDao;
        this.entry = eventEntity;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.entry);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even if insert throws; since setTransactionSuccessful was then skipped, the
            // transaction rolls back and the exception reaches the caller.
            this.dao.database.endTransaction();
        }
    }
}
