/*
 * Gson-mapped value that holds one counter, read from the JSON key "co". Equality and hash depend
 * only on that counter.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdTypeStatusDto {
    /**
     * The field is final and has no setter, so only the constructor or Gson deserialization sets
     * it.
     */
    @SerializedName("co")
    private final int counter;

    public AdTypeStatusDto(int counter) {
        this.counter = counter;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdTypeStatusDto)) {
            return false;
        }
        return this.counter == ((AdTypeStatusDto) other).counter;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.counter);
    }

    @Override
    @NotNull
    public String toString() {
        // Output looks like AdTypeStatusDto(counter=3).
        StringBuilder append = new StringBuilder().append("AdTypeStatusDto(counter=").append(this.counter);
        append.append(')');
        return append.toString();
    }
}
