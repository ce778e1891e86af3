/*
 * Immutable pair of minimum and maximum cache sizes with value equality. The constructor takes min
 * first and then max, in the reverse of the field declaration order.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheLimits {
    public final int max;
    public final int min;

    public CacheLimits(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheLimits)) {
            return false;
        }
        CacheLimits cacheLimits = (CacheLimits) other;
        if (this.min != cacheLimits.min) {
            return false;
        }
        return this.max == cacheLimits.max;
    }

    @Override
    public int hashCode() {
        // Standard 31-based hash over the same two fields that equals compares. For example, min=2
        // and max=5 gives 2*31+5 = 67.
        return Integer.hashCode(this.max) + (Integer.hashCode(this.min) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // The label is Cache rather than the class name. For example, the output looks like
        // Cache(min=2, max=5).
        StringBuilder append = new StringBuilder().append("Cache(min=").append(this.min);
        append.append(", ");
        append.append("max=");
        append.append(this.max);
        append.append(')');
        return append.toString();
    }
}
