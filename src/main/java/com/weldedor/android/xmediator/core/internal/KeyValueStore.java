/*
 * Minimal store contract: check whether a key exists and write a long value under a key.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface KeyValueStore {
    boolean contains(@NotNull String str);

    void putLong(@NotNull String str, long j);
}
