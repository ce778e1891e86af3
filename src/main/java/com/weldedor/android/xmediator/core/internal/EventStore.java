/*
 * Suspend-style contract for storing events: delete the older events of a code, count the events
 * of a code, and insert one event.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventStore {

    /**
     * Each method returns either its result or the coroutine suspension marker.
     */
    @Nullable
    Object deleteOlderEvents(int code, long limit, @NotNull Continuation continuation);

    @Nullable
    Object countEvents(int code, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object insertEvent(@NotNull EventEntity entity, @NotNull Continuation<? super Unit> continuation);

}
