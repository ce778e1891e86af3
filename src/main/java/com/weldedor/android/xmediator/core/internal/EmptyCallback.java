/*
 * Stateless singleton with no members; callers share INSTANCE.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public final class EmptyCallback {
    @NotNull
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
