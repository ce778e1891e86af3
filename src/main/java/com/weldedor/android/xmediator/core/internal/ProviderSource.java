/*
 * Contract for supplying the set of provider definitions to look up.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ProviderSource
{

    @NotNull
    Set<ProviderDefinition> getProviders();
}
