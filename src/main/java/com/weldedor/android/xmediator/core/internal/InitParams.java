/*
 * Immutable value holding three long settings: an init timeout, an auction timeout and a pacing
 * sleep duration. Equality, hashing and text all compare or print these three fields.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitParams {
    public final long auctionTimeout;
    public final long initTimeout;
    public final long pacingSleepDuration;

    /**
     * Argument order is initTimeout, auctionTimeout, pacingSleepDuration, unlike the field
     * declaration order; all three are long, so swapping two arguments still compiles.
     */
    public InitParams(long initTimeout, long auctionTimeout, long pacingSleepDuration) {
        this.initTimeout = initTimeout;
        this.auctionTimeout = auctionTimeout;
        this.pacingSleepDuration = pacingSleepDuration;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitParams)) {
            return false;
        }
        InitParams initParams = (InitParams) obj;
        return this.initTimeout == initParams.initTimeout && this.auctionTimeout == initParams.auctionTimeout && this.pacingSleepDuration == initParams.pacingSleepDuration;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is combined with the usual 31 multiplier; for 1, 2 and 3 this gives
        // ((1*31)+2)*31+3 = 1026.
        return (((Long.hashCode(this.initTimeout) * 31) + Long.hashCode(this.auctionTimeout)) * 31) + Long.hashCode(this.pacingSleepDuration);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InitParams(initTimeout=").append(this.initTimeout).append(", auctionTimeout=").append(this.auctionTimeout).append(", pacingSleepDuration=").append(this.pacingSleepDuration).append(')');
        return sb.toString();
    }
}
