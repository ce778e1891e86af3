/*
 * Suspend-style contract that sends a health report with options, resolving to either an HTTP
 * error or Unit on success.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.api.entities.HttpError;
import com.drabenex.xmediator.core.domain.core.Either;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReportSender {
    @Nullable
    Object sendReport(@NotNull HealthReport report, @NotNull ReportOptions options, @NotNull Continuation<? super Either<? extends HttpError, Unit>> continuation);
}
