/*
 * Registration contract for callbacks: listeners can be added and removed, while observers can
 * only be added through this interface.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface CallbackRegistry {

    public void addCallback(@NotNull CallbackSet.Listener callback);

    public void addCallback(@NotNull CallbackSet.Observer callback);

    public void removeCallback(@NotNull CallbackSet.Listener callback);
}
