/*
 * Contract for showing an ad: show takes a viewability threshold and returns a load state, while
 * getBeingShownFlow exposes the current show state as a StateFlow.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface AdShowController {
    @NotNull
    public abstract StateFlow<ShowState> getBeingShownFlow();

    @NotNull
    public abstract LoadState show(@NotNull ViewabilityThreshold viewabilityThreshold);
}
