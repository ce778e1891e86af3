/*
 * Suspend-style contract that requests an ad for an optional string key, request parameters and
 * custom properties. It resolves to either a load error or a provider of the loaded ad.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.api.entities.CustomProperties;
import com.drabenex.xmediator.core.domain.core.Either;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdRequestLoader {
    @Nullable
    Object requestAd(@Nullable String str, @NotNull AdRequestParams requestParams, @NotNull CustomProperties customProperties, @NotNull Continuation<? super Either<? extends LoadError, ? extends LoadableProvider>> continuation);
}
