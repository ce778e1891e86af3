/*
 * Contract for building an Adapter from a placement key, a loadable callback and an adapter
 * context.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface AdapterFactory2 {
    @NotNull
    public abstract Adapter create(@NotNull String placementKey, @NotNull LoadableCallback callback, @NotNull AdapterContext adapterContext);
}
