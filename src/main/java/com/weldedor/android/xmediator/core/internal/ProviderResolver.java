/*
 * Contract that returns a non-null provider adapter for a provider name.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface ProviderResolver {

    @NotNull
    ProviderAdapter resolveProvider(@NotNull String providerName);

}
