/*
 * Describes retry behaviour as one of two shapes: Disabled, a single shared instance with no
 * fields, or Enabled, which carries an initial delay, a multiplier and a maximum delay as
 * immutable values with value equality. The shown code builds Enabled from RetryLoadConfigDTO.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RetryStrategy {

    /**
     * Has no fields, so the shared instance is the only state needed; its equality is identity.
     */
    final class Disabled implements RetryStrategy {

        @NotNull
        public static final RetryStrategy.Disabled instance = new Disabled();
    }

    /**
     * Any Enabled with equal fields counts as equal to another, whatever instance it is.
     */
    final class Enabled implements RetryStrategy {
        public final int initialDelay;
        public final float multiplier;
        public final int maxDelay;

        public Enabled(int initialDelay, float multiplier, int maxDelay) {
            this.initialDelay = initialDelay;
            this.multiplier = multiplier;
            this.maxDelay = maxDelay;
            return;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            boolean z = true;
            if (this == obj) {
                return z;
            }
            if (!(obj instanceof RetryStrategy.Enabled)) {
                return false;
            }
            RetryStrategy.Enabled other = (RetryStrategy.Enabled) obj;
            if (this.initialDelay != other.initialDelay) {
                return false;
            }
            // Float.compare makes NaN multipliers equal and tells 0.0 from -0.0, matching
            // Float.hashCode.
            if (Float.compare(this.multiplier, other.multiplier) != 0) {
                return false;
            }
            if (this.maxDelay != other.maxDelay) {
                return false;
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Same field order and 31 multiplier as RetryLoadConfigDTO, so a DTO and its Enabled
            // hash alike while staying unequal by type.
            return Integer.hashCode(this.maxDelay) + (Float.hashCode(this.multiplier) + Integer.hashCode(this.initialDelay) * 31) * 31;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Enabled(initialDelay=");
            stringBuilder.append(this.initialDelay);
            stringBuilder.append(", multiplier=");
            stringBuilder.append(this.multiplier);
            stringBuilder.append(", maxDelay=");
            return ToStringHelper.appendWithSuffix(stringBuilder, this.maxDelay, ')');
        }
    }

    /**
     * Interface fields are implicitly static and final, so NONE is a constant 0 shared by all
     * implementers.
     */
    public static final int NONE = 0;
}
