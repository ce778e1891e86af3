/*
 * Contract to register a listener and later remove it by its handle.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface ListenerRegistry {
    void addListener(@NotNull RegisteredListener listener);

    void removeListener(@NotNull ListenerHandle handle);
}
