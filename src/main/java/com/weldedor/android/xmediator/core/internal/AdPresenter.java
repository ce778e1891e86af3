/*
 * Single-method contract for showing an ad on an Activity held through a WeakReference, reporting
 * outcomes to the given listener.
 */
package com.weldedor.android.xmediator.core.internal;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public interface AdPresenter {
    void showAd(boolean primaryFlag, boolean secondaryFlag, @NotNull WeakReference<Activity> activityReference, @NotNull AdListener adListener);
}
