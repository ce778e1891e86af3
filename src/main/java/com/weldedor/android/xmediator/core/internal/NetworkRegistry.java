/*
 * Looks up an initializable network by a string key without suspending, returning either an
 * AdapterLoadError or the network.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.domain.core.Either;
import com.drabenex.xmediator.core.domain.mediation.adapters.InitializableNetwork;
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError;

import org.jetbrains.annotations.NotNull;

public interface NetworkRegistry {
    @NotNull
    Either<AdapterLoadError, InitializableNetwork> findNetwork(@NotNull String str);
}
