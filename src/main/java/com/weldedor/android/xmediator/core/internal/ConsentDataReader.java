/*
 * Read-only view over consent data: a count, two indexed boolean lookups that may return null, and
 * three optional strings.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.Nullable;

public interface ConsentDataReader {
    @Nullable
    Boolean getBooleanAt(int i);

    @Nullable
    Boolean getBooleanValue(int i);

    int getCount();

    @Nullable
    String getFirstString();

    @Nullable
    String getSecondString();

    @Nullable
    String getThirdString();
}
