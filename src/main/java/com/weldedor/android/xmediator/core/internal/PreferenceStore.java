/*
 * Contract for a preference store: load returns the stored data, save writes a map and completes
 * through a continuation, and hasData reports whether data exists.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreferenceStore {
    @Nullable
    public abstract Object load();

    @Nullable
    public abstract Object save(@NotNull Map<String, ? extends Object> map, @NotNull Continuation<? super Unit> cont);

    public abstract boolean hasData();
}
