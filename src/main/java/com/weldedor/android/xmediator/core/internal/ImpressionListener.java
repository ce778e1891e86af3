/*
 * Contract for being told about an impression together with its data.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.api.entities.ImpressionData;

import org.jetbrains.annotations.NotNull;

public interface ImpressionListener {
    public abstract void notifyImpression(@NotNull ImpressionData data);
}
