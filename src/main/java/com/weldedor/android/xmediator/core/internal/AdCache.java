/*
 * Contract for a collection of ad items that can be listed, added and removed.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AdCache {

    @NotNull
    List<AdItem> getAds();

    void addAd(@NotNull AdItem ad);

    void removeAd(@NotNull AdItem ad);

}
