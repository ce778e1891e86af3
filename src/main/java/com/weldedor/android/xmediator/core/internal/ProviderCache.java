/*
 * Process-wide holder for a static, reassignable map of provider configs keyed by string, which
 * starts out empty.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class ProviderCache {

    @NotNull
    public static final ProviderCache INSTANCE = new ProviderCache();

    @NotNull
    public static Map<String, ProviderConfig> providers = MapsKt.emptyMap();

}
