/*
 * Contract for building a client bidder adapter for one bid slot. It works from a
 * ClientBidderNetwork and the consent the bidder is told about, and returns an AdapterLoadError on
 * failure.
 */
package com.drabenex.xmediator.core.domain.prebid

import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.BidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork

interface BidderAdapterFactory {
    suspend fun create( clientBidderNetwork: ClientBidderNetwork, bidSlot: BidSlot, consent: ConsentConfiguration ) : Either<AdapterLoadError, BidderAdapter>
}
