/*
 * Contract that builds a LoadableProvider from a Loadable, the callback it reports to, and
 * optional LoadOptions; by its annotation the result is never null.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdapterFactory {
    @NotNull
    LoadableProvider createAdapter(@NotNull Loadable loadable, @NotNull LoadableCallback loadableCallback, @Nullable LoadOptions loadOptions);
}
