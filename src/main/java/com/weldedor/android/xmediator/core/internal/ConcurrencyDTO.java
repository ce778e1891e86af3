/*
 * Gson-mapped form of the parallelism setting, which toConcurrency turns into a Concurrency value.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConcurrencyDTO {
    /**
     * The field is not final and the class has no constructor, so Gson sets it directly; when the
     * key is missing from the JSON, the int keeps its default of 0.
     */
    @SerializedName("parallelism")
    private int parallelism;

    @NotNull
    public final Concurrency toConcurrency() {
        // Each call builds a new Concurrency, so the results compare equal but are never the same
        // object.
        return new Concurrency(this.parallelism);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConcurrencyDTO)) {
            return false;
        }
        ConcurrencyDTO dto = (ConcurrencyDTO) other;
        return parallelism == dto.parallelism;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(parallelism);
    }

    @Override
    @NotNull
    public final String toString() {
        return ToStringHelper.appendWithSuffix(new StringBuilder("ConcurrencyDTO(parallelism="), parallelism, ')');
    }

}
