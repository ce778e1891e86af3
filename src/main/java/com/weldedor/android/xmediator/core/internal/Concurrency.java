/*
 * Value that holds a parallelism count; its equality, hash and text depend only on that count.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Concurrency {
    public final int parallelism;

    /**
     * The count is not range-checked, so zero and negative values are stored as given.
     */
    public Concurrency(int parallelism) {
        super();
        this.parallelism = parallelism;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Concurrency)) {
            return false;
        }
        Concurrency concurrency = (Concurrency) other;
        return parallelism == concurrency.parallelism;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(parallelism);
    }

    @Override
    @NotNull
    public final String toString() {
        // Builds text such as "Concurrency(parallelism=3)" by appending the number and the closing
        // parenthesis to the prefix.
        return ToStringHelper.appendWithSuffix(new StringBuilder("Concurrency(parallelism="), parallelism, ')');
    }

}
