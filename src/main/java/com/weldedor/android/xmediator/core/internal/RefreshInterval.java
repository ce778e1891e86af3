/*
 * Refresh interval with two shapes: Milliseconds carries a refresh value and a delay value, while
 * Unspecified has a shared INSTANCE for when no interval is given. Callers tell the two apart by
 * type checks.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RefreshInterval {

    /**
     * Value type: two Milliseconds objects with the same refresh and delay are equal and hash
     * alike; the constructor takes refresh first, then delay.
     */
    public static final class Milliseconds extends RefreshInterval {
        public final long delay;
        public final long refresh;

        public Milliseconds(long refresh, long delay) {
            super(0);
            this.refresh = refresh;
            this.delay = delay;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Milliseconds)) {
                return false;
            }
            Milliseconds milliseconds = (Milliseconds) obj;
            return this.refresh == milliseconds.refresh && this.delay == milliseconds.delay;
        }

        @Override
        public final int hashCode() {
            return (Long.hashCode(this.refresh) * 31) + Long.hashCode(this.delay);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Milliseconds(refresh=" + this.refresh + ", delay=" + this.delay + ')';
        }
    }

    /**
     * Keeps Object's identity equals, so a check against INSTANCE matches only that object and not
     * a separately constructed Unspecified.
     */
    public static final class Unspecified extends RefreshInterval {
        @NotNull
        public static final Unspecified INSTANCE = new Unspecified();

        public Unspecified() {
            super(0);
        }
    }

    public RefreshInterval() {
    }

    // The argument is ignored; subclasses call this constructor.
    public RefreshInterval(int marker) {
        this();
    }
}
