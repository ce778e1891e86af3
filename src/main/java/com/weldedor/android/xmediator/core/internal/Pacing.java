/*
 * Value that wraps one end timestamp; its equality, hash and text depend only on that timestamp.
 */
package com.weldedor.android.xmediator.core.internal;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Pacing
{
    public final long endTimestamp;
    public Pacing(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    @Override
    public final String toString() {
        return "Pacing(endTimestamp=" + this.endTimestamp + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.endTimestamp);
    }

    @Override
    public final boolean equals(Object other) {
        long endTimestamp = this.endTimestamp;
        // A null argument or one of any other class compares unequal, because instanceof is false
        // for both.
        return other instanceof Pacing && endTimestamp == ((Pacing) other).endTimestamp;
    }
}
