/*
 * Contract for initializing a session either from explicit session config, ad config, consent data
 * and custom properties, or with no arguments; both overloads complete with Unit through a
 * continuation.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.api.entities.CustomProperties;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionInitializer {
    @Nullable
    public abstract Object initialize(@NotNull SessionConfig sessionConfig, @NotNull AdConfig adConfig, @NotNull ConsentData consentData, @NotNull CustomProperties customProperties, @NotNull Continuation<? super Unit> cont);

    @Nullable
    public abstract Object initialize(@NotNull Continuation<? super Unit> cont);
}
