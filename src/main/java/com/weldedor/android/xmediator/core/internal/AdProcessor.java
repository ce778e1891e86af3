/*
 * Contract for processing an ad request within a process context, returning a nullable, untyped
 * result.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdProcessor {
    @Nullable
    public abstract Object process(@NotNull AdRequest request, @NotNull ProcessContext appContext);
}
