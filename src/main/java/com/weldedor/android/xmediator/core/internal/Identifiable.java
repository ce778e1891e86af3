/*
 * Anything that exposes a non-null string through getValue.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface Identifiable {
    @NotNull
    String getValue();
}
