/*
 * Holds the logging category tag for consent-service messages, built once when the class loads.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

public final class CmpLogCategory {
    @NotNull
    public static final String CATEGORY = Category.constructor_impl("CMP-SERVICE");
}
