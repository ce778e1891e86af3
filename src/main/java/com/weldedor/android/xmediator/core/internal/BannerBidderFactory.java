/*
 * Resolves a server bidder network to its banner bidder adapter by asking the network to create
 * it, and returns the possibly null Either result unchanged.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.domain.core.Either;
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerBidderFactory implements BidderNetworkResolver {
    @Override
    @Nullable
    public final Either resolve(@NotNull ServerBidderNetwork network) {
        return network.createBannerServerBidderAdapter();
    }
}
