/*
 * Suspend-style contract that loads one ad network adapter from its config. It takes the
 * application and only a weak reference to the current activity, so holding the reference does not
 * keep that activity alive while loading runs. It resolves to either an AdapterLoadError or a
 * Loadable.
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

public interface AdapterLoader3 {
    @Nullable
    Object loadAdapter(@NotNull AdapterLoader2 adapterLoader2, @NotNull AdapterConfig adapterConfig, @NotNull Application application, @NotNull WeakReference<Activity> weakReference, @NotNull Continuation<? super Either<? extends AdapterLoadError, ? extends Loadable>> continuation);
}
