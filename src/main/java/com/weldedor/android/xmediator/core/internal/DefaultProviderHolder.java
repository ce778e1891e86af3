/*
 * A ConfigSource offered as one shared INSTANCE, with no state or methods of its own.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public final class DefaultProviderHolder implements ConfigSource {

    @NotNull
    public static final DefaultProviderHolder INSTANCE = new DefaultProviderHolder();
}
