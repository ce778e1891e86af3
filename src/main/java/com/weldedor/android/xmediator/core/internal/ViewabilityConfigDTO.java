/*
 * Gson-mapped viewability settings turned into a ViewabilityConfig by toViewabilityConfig. Each
 * nullable field falls back when absent: interval and threshold fall back to
 * ViewabilityConfig.DEFAULT, the network-callback flag to false, and the error threshold to the
 * minimum view time. For example, JSON with only min_view_time 1000 and min_view_perc 50 yields
 * time 1000, the default interval, Percentage(50.0), false and error threshold 1000.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewabilityConfigDTO {
    @SerializedName(value="min_view_time")
    private long minViewTimeMillis;
    @SerializedName(value="interval")
    @Nullable
    private Long interval;
    @SerializedName(value="min_view_perc")
    @Nullable
    private Float minViewPercent;
    @SerializedName(value="min_view_points")
    @Nullable
    private Long minViewPoints;
    @SerializedName(value="use_network_callback")
    @Nullable
    private Boolean useNetworkCallback;
    @SerializedName(value="view_error_threshold")
    @Nullable
    private Long viewErrorThreshold;

    @NotNull
    public final ViewabilityConfig toViewabilityConfig() {
        // This field is a primitive, so a missing min_view_time key reads as 0 and gives no
        // fallback.
        long minViewTimeMillis = this.minViewTimeMillis;
        Long interval = this.interval;
        // Only an absent interval falls back to the default; an explicit 0 is kept.
        long intervalMillis = interval != null ? interval.longValue() : ViewabilityConfig.DEFAULT.interval;
        Long minViewPoints = this.minViewPoints;
        Float minViewPercent = this.minViewPercent;
        ViewabilityThreshold viewabilityThreshold;
        // Points take precedence over percentage; without either the default threshold is used
        if (minViewPoints != null) {
            long points = minViewPoints;
            viewabilityThreshold = new ViewabilityThreshold.Points(points);
        } else if (minViewPercent != null) {
            float percentage = minViewPercent;
            viewabilityThreshold = new ViewabilityThreshold.Percentage(percentage);
        } else {
            viewabilityThreshold = ViewabilityConfig.DEFAULT.threshold;
        }
        Boolean useNetworkCallback = this.useNetworkCallback;
        // A missing use_network_callback key counts as false.
        boolean z = useNetworkCallback != null ? useNetworkCallback.booleanValue() : false;
        Long viewErrorThreshold = this.viewErrorThreshold;
        // The fallback reads the field, so a missing min_view_time leaves both values at 0.
        long errorThreshold = viewErrorThreshold != null ? viewErrorThreshold.longValue() : this.minViewTimeMillis;
        ViewabilityConfig viewabilityConfig = new ViewabilityConfig(minViewTimeMillis, intervalMillis, viewabilityThreshold, z, errorThreshold);
        return viewabilityConfig;
    }
}
