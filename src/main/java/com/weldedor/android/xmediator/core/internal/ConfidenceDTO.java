/*
 * Gson-mapped pair of long settings, timeout and threshold, with read accessors and with equality
 * and hash taken over both.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfidenceDTO {
    @SerializedName("timeout")
    private final long timeout;
    @SerializedName("threshold")
    private final long threshold;

    public ConfidenceDTO(long timeout, long threshold) {
        super();
        this.timeout = timeout;
        this.threshold = threshold;
    }

    public final long getThreshold() {
        return this.threshold;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfidenceDTO)) {
            return false;
        }
        ConfidenceDTO dto = (ConfidenceDTO) other;
        // Both fields must match for two objects to be equal; timeout is checked first, so a
        // mismatch there ends the comparison early.
        if (timeout != dto.timeout) {
            return false;
        }
        return threshold == dto.threshold;
    }

    @Override
    public final int hashCode() {
        // Uses the usual base-31 combination: timeout 2 and threshold 3 give 2 * 31 + 3 = 65,
        // because Long.hashCode of a small non-negative long is the value itself.
        int result = Long.hashCode(timeout) * 31;
        return Long.hashCode(threshold) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ConfidenceDTO(timeout=" + timeout + ", threshold=" + threshold + ")";
    }

}
