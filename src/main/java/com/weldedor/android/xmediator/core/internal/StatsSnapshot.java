/*
 * Immutable pair of history hours and maximum history hours with value equality, built by
 * StatsDto.toStats.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatsSnapshot {
    public final int historyHours;
    public final int maxHistoryHours;

    public StatsSnapshot(int historyHours, int maxHistoryHours) {
        this.historyHours = historyHours;
        this.maxHistoryHours = maxHistoryHours;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsSnapshot)) {
            return false;
        }
        StatsSnapshot statsSnapshot = (StatsSnapshot) other;
        if (this.historyHours != statsSnapshot.historyHours) {
            return false;
        }
        return this.maxHistoryHours == statsSnapshot.maxHistoryHours;
    }

    @Override
    public int hashCode() {
        // 31-based hash over the same fields that equals compares, so equal snapshots share a
        // hash. For example, historyHours 24 and maxHistoryHours 168 give 24*31+168 = 912.
        return Integer.hashCode(this.maxHistoryHours) + (Integer.hashCode(this.historyHours) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // The label is Stats. For example, the output looks like Stats(historyHours=24,
        // maxHistoryHours=168).
        StringBuilder append = new StringBuilder().append("Stats(historyHours=").append(this.historyHours);
        append.append(", ");
        append.append("maxHistoryHours=");
        append.append(this.maxHistoryHours);
        append.append(')');
        return append.toString();
    }
}
