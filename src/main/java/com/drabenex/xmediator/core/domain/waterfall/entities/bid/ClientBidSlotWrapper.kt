/*
 * Bundles a partner, its client bidder network, its list of bid slots and an init time into one
 * value.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.bid

import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork

internal data class ClientBidSlotWrapper(
    val bidSlot: List<BidSlot>,
    val partner: Partner,
    val bidderNetwork: ClientBidderNetwork,
    val initTime: Long,
)
