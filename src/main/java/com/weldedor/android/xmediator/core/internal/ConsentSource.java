/*
 * Contract for a consent source: getConsentString delivers the consent string through a
 * continuation, and refreshConsent completes with Unit.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentSource {
    @Nullable
    public abstract Object getConsentString(@NotNull Continuation<? super String> cont);

    @Nullable
    public abstract Object refreshConsent(@NotNull Continuation<? super Unit> cont);
}
