/*
 * Implements AdapterLoader3 by passing adapter loading straight to the given AdapterLoader2's
 * initializeNetwork. The outcome, either a load error or a Loadable, arrives through the supplied
 * Kotlin continuation, and the returned value is passed back unchanged.
 */
package com.weldedor.android.xmediator.core.internal;

import android.app.Activity;
import android.app.Application;

import com.drabenex.xmediator.core.domain.core.Either;
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdapterLoader4 implements AdapterLoader3 {
    @Override
    @Nullable
    public final Object loadAdapter(@NotNull AdapterLoader2 loader, @NotNull AdapterConfig config, @NotNull Application application, @NotNull WeakReference<Activity> activityReference, @NotNull Continuation<? super Either<? extends AdapterLoadError, ? extends Loadable>> continuation) {
        AdapterConfig adapterConfig = config;
        // Only the network field of the config is forwarded, together with the application and
        // activity reference; no other config field reaches the loader.
        return loader.initializeNetwork(adapterConfig.network, application, activityReference, continuation);
    }
}
