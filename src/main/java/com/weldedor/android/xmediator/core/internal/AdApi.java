/*
 * Suspend-style contract that posts ad events and ad requests to a server. Each call takes a
 * Kotlin continuation and resolves to either an HTTP error or an AdApiResponse.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.api.entities.HttpError;
import com.drabenex.xmediator.core.domain.core.Either;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdApi {
    @Nullable
    Object postAdEvent(@NotNull AdEventBody adEventBody, @NotNull Continuation<? super Either<? extends HttpError, AdApiResponse>> continuation);

    @Nullable
    Object postAdRequest(@NotNull AdRequestBody adRequestBody, @NotNull Continuation<? super Either<? extends HttpError, AdApiResponse>> continuation);
}
