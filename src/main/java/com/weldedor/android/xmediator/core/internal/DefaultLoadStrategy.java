/*
 * Stateless singleton that declares itself a JsonAdapters.JsonAdapterFactory and adds no members
 * of its own.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public final class DefaultLoadStrategy implements JsonAdapters.JsonAdapterFactory {
    @NotNull
    public static final DefaultLoadStrategy INSTANCE = new DefaultLoadStrategy();
}
