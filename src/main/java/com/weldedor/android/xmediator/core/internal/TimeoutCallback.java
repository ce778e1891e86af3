package com.weldedor.android.xmediator.core.internal;

/**
 * Single-method callback that is called with a long value when a timeout fires.
 */
public interface TimeoutCallback {

    void onTimeout(long ms);
}
