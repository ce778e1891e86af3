/*
 * Process-wide concurrent map from string keys to string-keyed value maps, created once at class
 * load; only the outer map is concurrent.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class PayloadCache {
    @NotNull
    public static final ConcurrentHashMap<String, Map<String, Object>> cache;

    static {
        cache = new ConcurrentHashMap<>();
    }
}
