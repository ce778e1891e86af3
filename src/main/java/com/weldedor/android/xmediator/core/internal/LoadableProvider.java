/*
 * ResultProvider extension that exposes a current Loadable and a fallback Loadable, and replaces
 * the current one together with a callback.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;

import org.jetbrains.annotations.NotNull;

public interface LoadableProvider extends ResultProvider {
    @NotNull
    Loadable getFallbackLoadable();

    @NotNull
    Loadable getLoadable();

    void setLoadable(@NotNull Loadable loadable, @NotNull LoadableCallback loadableCallback);
}
