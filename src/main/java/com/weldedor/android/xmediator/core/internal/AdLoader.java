/*
 * Contract for loading and unloading ads for a request, either as a call with load params or as a
 * Kotlin suspend call.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.domain.core.Either;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdLoader {

    @Nullable
    Object loadAd(@NotNull LoadRequest request, @NotNull LoadParams loadParams);

    /**
     * Kotlin suspend shape: it returns the result or the coroutine suspension marker, and it
     * resumes with either a load error or a loadable provider.
     */
    @Nullable
    Object loadAdSuspend(@NotNull LoadRequest request, @NotNull Continuation<? super Either<? extends LoadError, ? extends LoadableProvider>> continuation);

    void unloadAd(@NotNull LoadRequest request);
}
