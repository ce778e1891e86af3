/*
 * Contract for requesting a bid from a client-side bidder network for one bid slot under a given
 * consent configuration. The outcome goes to the supplied BidCallback, and the call returns a
 * nullable, untyped value.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration;
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot;
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BidRequester {
    @Nullable
    public abstract Object requestBid(@NotNull ClientBidderNetwork bidderNetwork, @NotNull BidSlot bidSlot, @NotNull ConsentConfiguration consentConfiguration, @NotNull BidCallback bidCallback);
}
