/*
 * Lifecycle contract for metrics: start with the application, read metrics per scope as a
 * name-to-value map, and close.
 */
package com.weldedor.android.xmediator.core.internal;

import android.app.Application;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MetricsTracker {
    void close();

    @NotNull
    Map<String, Object> getMetrics(@NotNull MetricsScope scope);

    void start(@NotNull Application application);
}
