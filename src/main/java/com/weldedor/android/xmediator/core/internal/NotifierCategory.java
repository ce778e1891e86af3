/*
 * Holds the logging category built from the tag "NOTIFIER", created once when the class loads.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

public final class NotifierCategory {

    @NotNull
    public static final String category = Category.constructor_impl("NOTIFIER");
}
