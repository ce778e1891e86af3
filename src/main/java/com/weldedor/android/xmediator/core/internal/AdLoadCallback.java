/*
 * Callback contract through which an ad load reports one of three outcomes: plain failure, success
 * with an optional LoadResult, or a failure paired with an optional string.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdLoadCallback {
    void onAdFailed(@NotNull LoadableCallback loadableCallback);

    void onAdLoaded(@Nullable LoadResult.Success success, @NotNull LoadableCallback loadableCallback);

    void onAdResult(@Nullable String str, @NotNull LoadError.Failure failure);
}
