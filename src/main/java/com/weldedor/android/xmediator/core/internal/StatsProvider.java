/*
 * Contract for supplying a non-null Stats value.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface StatsProvider {
    @NotNull
    public abstract Stats getStats();
}
