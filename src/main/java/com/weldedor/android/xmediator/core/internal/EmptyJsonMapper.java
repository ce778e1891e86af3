/*
 * Stateless singleton with no members; callers share INSTANCE.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public final class EmptyJsonMapper {
    @NotNull
    public static final EmptyJsonMapper INSTANCE = new EmptyJsonMapper();
}
