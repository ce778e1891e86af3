/*
 * Contract that exposes a non-null loadable callback as its result.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface ResultProvider {

    @NotNull
    LoadableCallback getResult();
}
