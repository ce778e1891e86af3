/*
 * Gson-mapped form of load-retry timing, read from initial_delay, multiplier and max_delay and
 * turned into a RetryStrategy.Enabled with the same three values. It has value equality over the
 * three fields.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RetryLoadConfigDTO {
    @SerializedName(value="initial_delay")
    private int initialDelay;
    @SerializedName(value="multiplier")
    private float multiplier;
    @SerializedName(value="max_delay")
    private int maxDelay;

    @NotNull
    public final RetryStrategy.Enabled toDelayStrategy() {
        // Missing keys leave their fields at 0 or 0.0, so the result is always Enabled and never
        // Disabled.
        RetryStrategy.Enabled enabled = new RetryStrategy.Enabled(this.initialDelay, this.multiplier, this.maxDelay);
        return enabled;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this == obj) {
            return z;
        }
        if (!(obj instanceof RetryLoadConfigDTO)) {
            return false;
        }
        RetryLoadConfigDTO other = (RetryLoadConfigDTO) obj;
        if (this.initialDelay != other.initialDelay) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in line with Float.hashCode.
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
        // Computes (initialDelay*31 + hash(multiplier))*31 + maxDelay, where Integer.hashCode(x)
        // is x itself.
        return Integer.hashCode(this.maxDelay) + (Float.hashCode(this.multiplier) + Integer.hashCode(this.initialDelay) * 31) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        // The text uses the label "RetryLoadConfigurationDTO(", which differs from the class name.
        StringBuilder stringBuilder = new StringBuilder("RetryLoadConfigurationDTO(initialDelay=");
        stringBuilder.append(this.initialDelay);
        stringBuilder.append(", multiplier=");
        stringBuilder.append(this.multiplier);
        stringBuilder.append(", maxDelay=");
        return ToStringHelper.appendWithSuffix(stringBuilder, this.maxDelay, ')');
    }
}
