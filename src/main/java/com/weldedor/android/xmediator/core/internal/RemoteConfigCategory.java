/*
 * Holds one log category constant, built from the text REMOTE-CONFIG through Category's
 * constructor helper.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

/**
 * Remote-config related log categories.
 */
public final class RemoteConfigCategory {
    @NotNull
    public static final String TAG = Category.constructor_impl("REMOTE-CONFIG");
}
