/*
 * Suspend-style contract that takes an Item and resolves to an Item through its continuation.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemLoader {
    @Nullable
    Object loadItem(@NotNull Item item, @NotNull Continuation<? super Item> continuation);
}
