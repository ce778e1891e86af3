/*
 * Contract for running a suspending task under a string task ID: the task is a function taking a
 * continuation, and the call itself completes through its own continuation.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendingTaskRunner {
    @Nullable
    public abstract Object runTask(@NotNull String taskId, @NotNull Function1<? super Continuation<? super Unit>, ? extends Object> task, @NotNull Continuation<? super Unit> cont);
}
