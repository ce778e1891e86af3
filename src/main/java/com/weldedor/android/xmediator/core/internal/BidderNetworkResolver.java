/*
 * Contract that maps a server-described bidder network to an Either result, or to null when the
 * implementation has none to give.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.domain.core.Either;
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BidderNetworkResolver {
    @Nullable
    Either resolve(@NotNull ServerBidderNetwork serverBidderNetwork);
}
