/*
 * Immutable retry settings with value equality over all three fields: an initial delay in
 * milliseconds, a limit and a base. The no-argument constructor yields 10000 ms, 6 and 2 by going
 * through the int constructor, and the three-argument constructor takes any values without
 * checking them.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RetryConfig {
    public final long initialDelayMillis;
    public final int limit;
    public final int base;

    public RetryConfig() {
        // Goes through the int constructor so that the default values are written in one place
        // only.
        this(0);
    }

    public final long getInitialDelayMillis() {
        return this.initialDelayMillis;
    }

    public RetryConfig(long initialDelayMillis, int limit, int base) {
        this.initialDelayMillis = initialDelayMillis;
        this.limit = limit;
        this.base = base;
        return;
    }

    /**
     * The int argument is ignored; every call yields initialDelayMillis 10000, limit 6 and base 2.
     */
    public RetryConfig(int i) {
        this(10000L, 6, 2);
        return;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this == obj) {
            return z;
        }
        if (!(obj instanceof RetryConfig)) {
            return false;
        }
        RetryConfig other = (RetryConfig) obj;
        if (this.initialDelayMillis != other.initialDelayMillis) {
            return false;
        }
        if (this.limit != other.limit) {
            return false;
        }
        if (this.base != other.base) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields that equals compares, so configs that are equal also hash alike.
        return Integer.hashCode(this.base) + HashCombiner.combine(this.limit, Long.hashCode(this.initialDelayMillis) * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // The text begins with "Retry(" rather than the full class name.
        StringBuilder stringBuilder = new StringBuilder("Retry(initialDelayMillis=");
        stringBuilder.append(this.initialDelayMillis);
        stringBuilder.append(", limit=");
        stringBuilder.append(this.limit);
        stringBuilder.append(", base=");
        return ToStringHelper.appendWithSuffix(stringBuilder, this.base, ')');
    }
}
