/*
 * Gson payload for auction parameters, written under the short keys "opp" for the opportunity type
 * and "pal" for a timestamp; either one may be null.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AuctionParamsDTO {
    @SerializedName("opp")
    @Nullable
    private final OpportunityType opportunity;
    @SerializedName("pal")
    @Nullable
    private final Long palTimestamp;

    public AuctionParamsDTO(@Nullable OpportunityType opportunity, @Nullable Long palTimestamp) {
        super();
        this.opportunity = opportunity;
        this.palTimestamp = palTimestamp;
    }

}
