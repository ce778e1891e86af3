/*
 * Gson-mapped statistics from the history_hours and max_history_hours JSON keys, converted into an
 * immutable StatsSnapshot by toStats. The fields have no setters or explicit constructor, so only
 * Gson fills them. A missing key leaves its field at 0.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatsDto {
    @SerializedName("history_hours")
    private int historyHours;

    @SerializedName("max_history_hours")
    private int maxHistoryHours;

    @NotNull
    public final StatsSnapshot toStats() {
        // Copies both values in order. For example, history_hours 24 and max_history_hours 168
        // become StatsSnapshot(24, 168).
        return new StatsSnapshot(this.historyHours, this.maxHistoryHours);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsDto)) {
            return false;
        }
        StatsDto statsDto = (StatsDto) other;
        if (this.historyHours != statsDto.historyHours) {
            return false;
        }
        return this.maxHistoryHours == statsDto.maxHistoryHours;
    }

    @Override
    public int hashCode() {
        // 31-based hash over the same fields that equals compares. For example, 24 and 168 give
        // 24*31+168 = 912.
        return Integer.hashCode(this.maxHistoryHours) + (Integer.hashCode(this.historyHours) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // The label uses uppercase DTO. For example, the output looks like
        // StatsDTO(historyHours=24, maxHistoryHours=168).
        StringBuilder append = new StringBuilder().append("StatsDTO(historyHours=").append(this.historyHours);
        append.append(", ");
        append.append("maxHistoryHours=");
        append.append(this.maxHistoryHours);
        append.append(')');
        return append.toString();
    }
}
