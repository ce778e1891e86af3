/*
 * Immutable report of the time since first and last activity, plus a session count. Both time
 * fields are Kotlin Duration values kept in their raw long form, so equality, hashing and text go
 * through Duration's static helpers rather than plain long arithmetic. Two reports are equal only
 * when both durations and the count all match.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.time.Duration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifetimeStatsReport {
    /**
     * Holds a Duration's internal long encoding, not a plain count of a time unit, so build it
     * from a Duration rather than from a raw number.
     */
    public final long timeSinceFirstActivity;
    public final long timeSinceLastActivity;
    public final int sessionCount;

    public LifetimeStatsReport(long timeSinceFirstActivity, long timeSinceLastActivity, int sessionCount) {
        this.timeSinceFirstActivity = timeSinceFirstActivity;
        this.timeSinceLastActivity = timeSinceLastActivity;
        this.sessionCount = sessionCount;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifetimeStatsReport)) {
            return false;
        }
        LifetimeStatsReport lifetimeStatsReport = (LifetimeStatsReport) obj;
        return Duration.equals_impl0(this.timeSinceFirstActivity, lifetimeStatsReport.timeSinceFirstActivity) && Duration.equals_impl0(this.timeSinceLastActivity, lifetimeStatsReport.timeSinceLastActivity) && this.sessionCount == lifetimeStatsReport.sessionCount;
    }

    @Override
    public final int hashCode() {
        return (((Duration.hashCode_impl(this.timeSinceFirstActivity) * 31) + Duration.hashCode_impl(this.timeSinceLastActivity)) * 31) + Integer.hashCode(this.sessionCount);
    }

    @Override
    @NotNull
    public final String toString() {
        // Each duration is printed in Duration's readable text form; the session count and the
        // closing parenthesis are added through StringBuilderIntUtils.appendWithSeparator.
        return StringBuilderIntUtils.appendWithSeparator(new StringBuilder("LifetimeStatsReport(timeSinceFirstActivity=").append((Object) Duration.toString_impl(this.timeSinceFirstActivity)).append(", timeSinceLastActivity=").append((Object) Duration.toString_impl(this.timeSinceLastActivity)).append(", sessionCount="), this.sessionCount, ')');
    }
}
