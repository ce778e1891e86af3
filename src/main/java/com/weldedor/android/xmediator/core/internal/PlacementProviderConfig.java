/*
 * Value that pairs a parallelism count with a minimum cache size; its equality, hash and text are
 * taken over both fields.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlacementProviderConfig {
    public final int parallelism;
    public final int minCacheSize;

    public PlacementProviderConfig(int parallelism, int minCacheSize) {
        super();
        this.parallelism = parallelism;
        this.minCacheSize = minCacheSize;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlacementProviderConfig)) {
            return false;
        }
        PlacementProviderConfig config = (PlacementProviderConfig) other;
        if (parallelism != config.parallelism) {
            return false;
        }
        return minCacheSize == config.minCacheSize;
    }

    @Override
    public final int hashCode() {
        // For small non-negative values this works out to parallelism * 31 + minCacheSize, so 4
        // and 2 give 124 + 2 = 126.
        int result = Integer.hashCode(parallelism) * 31;
        return Integer.hashCode(minCacheSize) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces text such as "PlacementProviderConfig(parallelism=4, minCacheSize=2)"; the
        // helper appends the last number and the closing parenthesis.
        return ToStringHelper.appendWithSuffix(new StringBuilder("PlacementProviderConfig(parallelism=").append(parallelism).append(", minCacheSize="), minCacheSize,
                ')');
    }
}
