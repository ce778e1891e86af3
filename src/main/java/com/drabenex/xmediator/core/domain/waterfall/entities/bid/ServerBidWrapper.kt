/*
 * Pairs a partner with its server bidder network and an init time; unlike the client wrapper, it
 * holds no bid slots.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.bid

import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork

internal data class ServerBidWrapper(
    val partner: Partner,
    val serverBidderNetwork: ServerBidderNetwork,
    val initTime: Long,
)
