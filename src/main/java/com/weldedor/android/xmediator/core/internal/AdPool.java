/*
 * Contract for a pool of loaded ads: add one or many, take the next one out, or look one up by
 * request.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdPool {

    @NotNull
    List<AdInfo> getAds();

    boolean addAds(@NotNull ArrayList loaded);

    boolean addAd(@NotNull AdUnit loaded);

    @Nullable
    AdUnit pollNext();

    @Nullable
    AdResult findAd(@NotNull AdRequest query);
}
