/*
 * Exposes one shared instance of an empty logger class, created at class initialization.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public final class NoOpLogger {
    @NotNull
    public static final NoOpLogger instance;

    static {
        instance = new NoOpLogger();
    }
}
