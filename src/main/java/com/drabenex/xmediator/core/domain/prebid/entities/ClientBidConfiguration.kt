/*
 * Identifies a client-side bidder and the bid slot it bids for.
 */
package com.drabenex.xmediator.core.domain.prebid.entities

import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot

class ClientBidConfiguration(
    val bidderId: String,
    val bidderName: String,
    val bidSlot: BidSlot
)
