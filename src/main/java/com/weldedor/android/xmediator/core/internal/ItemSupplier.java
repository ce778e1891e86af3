/*
 * Suspend-style contract that produces an Item from no input, resolving through its continuation.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemSupplier {
    @Nullable
    Object supplyItem(@NotNull Continuation<? super Item> continuation);
}
