/*
 * Suspend-style contract that handles a config request and returns its result or the suspension
 * marker.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultHandler {

    @Nullable
    Object handle(@NotNull ConfigRequest prevConfig, @NotNull Continuation continuation);
}
