/*
 * JSON adapter factory with no fields, exposed as one shared instance created at class
 * initialization.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public final class ImmediateStrategy implements JsonAdapters.JsonAdapterFactory {

    @NotNull
    public static final ImmediateStrategy instance;
    static {
        instance = new ImmediateStrategy();
    }
}
