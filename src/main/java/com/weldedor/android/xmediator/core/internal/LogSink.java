/*
 * Contract for a log sink: log writes a labelled entry at a level under a category and completes
 * through a continuation, while register and unregister add and drop names by string.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.utils.logging.Level;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogSink {
    @Nullable
    public abstract Object log(@NotNull String label, @NotNull Level logLevel, @NotNull String category, @NotNull Continuation<? super Unit> cont);

    public abstract void register(@NotNull String name);

    public abstract void unregister(@NotNull String name);
}
