/*
 * Contract to register a StateUpdater as a listener and to trigger an update notification.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface StatusObserver {
    void addListener(@NotNull StateUpdater stateUpdater);

    void notifyUpdate();
}
