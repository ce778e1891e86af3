/*
 * Gson-serialised lifetime activity stats written under the short JSON keys tsfa, tsla and sc;
 * only the first is a primitive.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class LifetimeStatsDTO {
    @SerializedName("tsfa")
    private final long timeSinceFirstActivity;
    /**
     * Boxed so a missing value can be held as null; under Gson's default settings a null field is
     * left out of the JSON.
     */
    @SerializedName("tsla")
    @Nullable
    private final Long timeSinceLastActivity;
    @SerializedName("sc")
    @Nullable
    private final Integer sessionCount;

    public LifetimeStatsDTO(long timeSinceFirstActivity, @Nullable Long timeSinceLastActivity, @Nullable Integer sessionCount) {
        this.timeSinceFirstActivity = timeSinceFirstActivity;
        this.timeSinceLastActivity = timeSinceLastActivity;
        this.sessionCount = sessionCount;
    }
}
