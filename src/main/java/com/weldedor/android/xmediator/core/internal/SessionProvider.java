/*
 * Gives consent info two ways: a suspend fetch through a continuation, and an immediate getState
 * that is never null.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionProvider {
    @Nullable
    Object fetchState(@NotNull Continuation<? super ConsentInfo> continuation);

    @NotNull
    ConsentInfo getState();
}
