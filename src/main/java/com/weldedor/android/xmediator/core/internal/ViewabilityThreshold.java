/*
 * Represents a viewability threshold as either a point count held as a long or a percentage held
 * as a float. Each subclass has value equality limited to its own type, so Points(50) never equals
 * Percentage(50.0). The int-taking base constructor only forwards to the no-argument one.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewabilityThreshold {

    /**
     * Equality and hashing use only value, so two Points with the same count are interchangeable.
     */
    public final static class Points extends ViewabilityThreshold {
        public final long value;

        public Points(long value) {
            // The 0 goes to a constructor that ignores its argument.
            super(0);
            this.value = value;
            return;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            boolean z = true;
            if (this == obj) {
                return z;
            }
            if (!(obj instanceof ViewabilityThreshold.Points)) {
                return false;
            }
            ViewabilityThreshold.Points other = (ViewabilityThreshold.Points) obj;
            if (this.value != other.value) {
                return false;
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones, so small values such as 5
            // hash to themselves.
            return Long.hashCode(this.value);
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Points(value=");
            stringBuilder.append(this.value);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Equality and hashing use only value, compared as raw float bits.
     */
    public final static class Percentage extends ViewabilityThreshold {
        public final float value;

        public Percentage(float value) {
            super(0);
            this.value = value;
            return;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            boolean z = true;
            if (this == obj) {
                return z;
            }
            if (!(obj instanceof ViewabilityThreshold.Percentage)) {
                return false;
            }
            ViewabilityThreshold.Percentage other = (ViewabilityThreshold.Percentage) obj;
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
            // Float.hashCode.
            if (Float.compare(this.value, other.value) != 0) {
                return false;
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Float.hashCode returns the float's bit pattern, which stays consistent with the
            // Float.compare check in equals.
            return Float.hashCode(this.value);
        }

        @Override
        @NotNull
        public final String toString() {
            // For example, a value of 50 prints as Percentage(value=50.0) because the field is a
            // float.
            StringBuilder stringBuilder = new StringBuilder("Percentage(value=");
            stringBuilder.append(this.value);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public ViewabilityThreshold() {
        super();
        return;
    }

    /**
     * The int argument is ignored; the constructor only forwards to the no-argument one.
     */
    public ViewabilityThreshold(int i) {
        this();
        return;
    }
}
