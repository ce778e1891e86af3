/*
 * Saves user properties synchronously and reads them back through a suspend call that resolves via
 * its continuation.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.api.entities.UserProperties;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserPropertiesStore {
    @Nullable
    Object fetchUserProperties(@NotNull Continuation<? super UserProperties> continuation);

    void saveUserProperties(@NotNull UserProperties userProperties);
}
