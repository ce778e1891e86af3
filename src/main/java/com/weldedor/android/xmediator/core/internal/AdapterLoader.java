/*
 * Adapter load strategy that always loads the rewarded adapter, passing the loader the config's
 * params, the application and a weak reference to the activity.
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

public final class AdapterLoader implements AdapterLoadStrategy {

    @Override
    @Nullable
    public final Object loadAdapter(@NotNull AdapterLoader2 loader, @NotNull AdapterConfig config, @NotNull Application application, @NotNull WeakReference<Activity> reference, @NotNull Continuation<? super Either<? extends AdapterLoadError, ? extends Loadable>> continuation) {
        // Returns the loader's result as it comes, either the Either value or the coroutine
        // suspension marker; no other field of the config is read here.
        return loader.loadRewardedAdapter(config.params, application, reference, continuation);
    }

}
