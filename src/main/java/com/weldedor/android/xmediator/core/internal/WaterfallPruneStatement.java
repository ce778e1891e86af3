/*
 * Shared Room statement that prunes waterfall_results. It keeps only rows whose timestamp is at or
 * after the first bound value, and among those only the newest N, where N is the second bound
 * value. Every other row is deleted.
 */
package com.weldedor.android.xmediator.core.internal;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.drabenex.xmediator.core.infrastructure.room.XMediatorDatabase;

public final class WaterfallPruneStatement extends SharedSQLiteStatement {
    public WaterfallPruneStatement(XMediatorDatabase xMediatorDatabase) {
        super(xMediatorDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "delete from  waterfall_results \n                        where id NOT IN (\n                            select id from waterfall_results \n                            where timestamp >= ?\n                            order by timestamp desc limit ?)";
    }
}
