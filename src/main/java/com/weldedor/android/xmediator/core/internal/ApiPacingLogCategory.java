/*
 * Holds the logging category tag for API pacing messages, built once when the class loads.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

public final class ApiPacingLogCategory {
    @NotNull
    public static final String CATEGORY = Category.constructor_impl("API-PACING");
}
