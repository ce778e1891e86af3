/*
 * Contract for storing a consent payload and reading consent per purpose id as a nullable flag.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.Nullable;

public interface ConsentStore
{

    void setConsent(@Nullable String payload);

    @Nullable
    Boolean getConsent( int purposeId);
}
