/*
 * Contract for consent settings: fetch takes a ConsentRequest, while retrieve and store read and
 * write a ConsentValue by string key as Kotlin suspend-style calls.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingsRepository {
    @Nullable
    Object fetch(@NotNull ConsentRequest consentRequest);

    @Nullable
    Object retrieve(@NotNull String key, @NotNull Continuation<? super ConsentValue> continuation);

    @Nullable
    Object store(@NotNull String key, @NotNull ConsentValue consentValue, @NotNull Continuation<? super Unit> continuation);
}
