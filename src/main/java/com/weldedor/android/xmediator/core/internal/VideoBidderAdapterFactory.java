/*
 * Bidder network resolver that asks the given server bidder network for its video server bidder
 * adapter and returns that Either unchanged.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.domain.core.Either;
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoBidderAdapterFactory implements  BidderNetworkResolver {

    @Override
    @Nullable
    public final Either resolve(@NotNull ServerBidderNetwork network) {
        return network.createVideoServerBidderAdapter();
    }

}
