/*
 * JSON adapter factory with no fields, exposed as one shared instance created at class
 * initialization.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public final class DeferredStrategy implements JsonAdapters.JsonAdapterFactory {

    @NotNull
    public static final DeferredStrategy instance;
    static {
        instance = new DeferredStrategy();
    }
}
