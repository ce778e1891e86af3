/*
 * Closed set of load states, Failed, Loaded and Loading, each exposed as a shared singleton in
 * INSTANCE so that states can be compared by identity.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public abstract class LoadState {
    public LoadState() {}

    /**
     * The int argument is ignored; it only chains to the no-arg constructor, and each subclass
     * passes 0.
     */
    public LoadState(int i) {
        this();
    }

    public static final class Failed extends LoadState {
        @NotNull
        public static final LoadState.Failed INSTANCE = new LoadState.Failed();

        public Failed() {
            super(0);
        }
    }

    public static final class Loaded extends LoadState {
        @NotNull
        public static final LoadState.Loaded INSTANCE = new LoadState.Loaded();

        public Loaded() {
            super(0);
        }
    }

    public static final class Loading extends LoadState {
        @NotNull
        public static final LoadState.Loading INSTANCE = new LoadState.Loading();

        public Loading() {
            super(0);
        }
    }
}
