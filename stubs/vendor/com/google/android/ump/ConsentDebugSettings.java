// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry reachable
// here serves: the members the SDK's CMP provider calls, no consent service behind them.
package com.google.android.ump;

import android.content.Context;

/** The geography a test device pretends to be in. */
public class ConsentDebugSettings {
    private final int debugGeography;
    private final boolean forceTesting;

    private ConsentDebugSettings(int debugGeography, boolean forceTesting) {
        this.debugGeography = debugGeography;
        this.forceTesting = forceTesting;
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public boolean isForceTesting() {
        return forceTesting;
    }

    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static class Builder {
        private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
        private boolean forceTesting;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            this.forceTesting = forceTesting;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography, forceTesting);
        }
    }
}
