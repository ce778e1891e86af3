/*
 * Reports whether the given name is supported by the implementation.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface Supportable {
    boolean isSupported(@NotNull String name);
}
