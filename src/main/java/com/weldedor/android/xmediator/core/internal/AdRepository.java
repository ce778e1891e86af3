/*
 * Contract for storing ad items: loadAll delivers the full list through a coroutine continuation,
 * and save stores one item with options.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdRepository {
    @Nullable
    public abstract Object loadAll(@NotNull Continuation<? super List<AdItem>> cont);

    @Nullable
    public abstract Object save(@NotNull AdItem adItem, @NotNull AdSaveOptions options);
}
