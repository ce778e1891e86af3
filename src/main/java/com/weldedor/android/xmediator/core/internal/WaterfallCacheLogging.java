/*
 * Holds the logging category tag for waterfall-cache messages, built once from its label when the
 * class initializes.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

public final class WaterfallCacheLogging {
    @NotNull
    public static final String tag;

    static {
        tag = Category.constructor_impl("WATERFALL-CACHE");
    }
}
