/*
 * Gson-mapped form of retry settings, read from the JSON keys initial_delay_millis, limit and base
 * and turned field for field into a RetryConfig by toRetryConfig. It has value equality over the
 * three fields.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RetryDTO {
    @SerializedName(value="initial_delay_millis")
    private long initialDelayMillis;
    @SerializedName(value="limit")
    private int limit;
    @SerializedName(value="base")
    private int base;

    @NotNull
    public final RetryConfig toRetryConfig() {
        // A key missing from the JSON leaves its field at zero, so the config gets 0 there rather
        // than the 10000/6/2 defaults of RetryConfig().
        RetryConfig retryConfig = new RetryConfig(this.initialDelayMillis, this.limit, this.base);
        return retryConfig;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this == obj) {
            return z;
        }
        if (!(obj instanceof RetryDTO)) {
            return false;
        }
        RetryDTO other = (RetryDTO) obj;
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
        // Uses the same formula as RetryConfig, so a DTO and the config made from it hash alike,
        // yet they are never equal because each equals checks its own type.
        return Integer.hashCode(this.base) + HashCombiner.combine(this.limit, Long.hashCode(this.initialDelayMillis) * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RetryDTO(initialDelayMillis=");
        stringBuilder.append(this.initialDelayMillis);
        stringBuilder.append(", limit=");
        stringBuilder.append(this.limit);
        stringBuilder.append(", base=");
        return ToStringHelper.appendWithSuffix(stringBuilder, this.base, ')');
    }
}
