/*
 * Contract for a store of string IDs that can be filled in bulk and emptied.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface AdIdStore {
    public abstract void addAll(@NotNull Set<String> set);

    public abstract void clear();
}
