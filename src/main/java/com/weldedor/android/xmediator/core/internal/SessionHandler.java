/*
 * Contract for handling session work through two overloads, one taking a session event and one
 * taking none; both complete with Unit through a continuation.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionHandler {
    @Nullable
    public abstract Object handle(@NotNull SessionEvent sessionEvent, @NotNull Continuation<? super Unit> cont);

    @Nullable
    public abstract Object handle(@NotNull Continuation<? super Unit> cont);
}
