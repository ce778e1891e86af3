/*
 * Callback contract for an ad's lifecycle: readiness and closing carry an event, and failure
 * carries an error.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface AdEventListener {
    void onAdReady(@NotNull AdEvent event);
    void onAdFailed(@NotNull AdError error);
    void onAdClosed(@NotNull AdEvent event);
}
