package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface RetryController {
    /**
     * Tasks are addressed by id. The retry config applies to the controller as a whole, not per
     * task.
     */
    public abstract void cancel(@NotNull String taskId);

    public abstract void remove(@NotNull String taskId);

    public abstract void setRetryConfig(@NotNull RetryConfig retryConfig);

    public abstract void update(@NotNull String taskId, boolean enabled, @NotNull RetryState retryState);
}
