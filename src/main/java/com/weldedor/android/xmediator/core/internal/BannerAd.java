/*
 * Contract for a banner ad that may expose a renderer and a view group (each possibly null), can
 * be attached to a host view, and is released with destroy.
 */
package com.weldedor.android.xmediator.core.internal;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BannerAd {
    @Nullable
    public abstract Renderer getRenderer();

    public abstract void attachTo(@NotNull View view);

    public abstract void destroy();

    @Nullable
    public abstract ViewGroup getView();
}
