/*
 * Holds a cache's ad count as a value, with equality, hashing and the text form all derived from
 * that one field.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheStats {
    public final int adCount;

    public CacheStats(int adCount) {
        this.adCount = adCount;
        return;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this == obj) {
            return z;
        }
        if (!(obj instanceof CacheStats)) {
            return false;
        }
        CacheStats other = (CacheStats) obj;
        if (this.adCount != other.adCount) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashing the only compared field keeps this in line with equals, so stats with equal
        // counts hash alike.
        return Integer.hashCode(this.adCount);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CacheStats(adCount=");
        // The helper receives the count and the closing ')' that matches the opening
        // "CacheStats(adCount=".
        return ToStringHelper.appendWithSuffix(stringBuilder, this.adCount, ')');
    }
}
