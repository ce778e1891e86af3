/*
 * Holds the logging category tag for CMP automation messages, built once from its label when the
 * class initializes.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

public final class CmpAutomationLogging {
    @NotNull
    public static final String tag;

    static {
        tag = Category.constructor_impl("CMP-AUTOMATION");
    }
}
