/*
 * Two log category constants, built from the text WATERFALL and WATERFALL-AR through Category's
 * constructor helper.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

/**
 * Waterfall-specific log categories.
 */
public final class WaterfallCategories {

    @NotNull
    public static final String WATERFALL = Category.constructor_impl("WATERFALL");

    @NotNull
    public static final String WATERFALL_AR = Category.constructor_impl("WATERFALL-AR");
}
