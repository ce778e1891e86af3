package com.drabenex.xmediator.core.domain.initialization.entities

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

/** A slot a client bidder bids on for a placement. */
data class BidSlot(
    val adType: AdType,
    val bidType: BidType,
    val bidID: String,
    val instanceId: String,
    val bidPartners: List<BidPartner>? = null,
)

data class BidPartner(val id: String, val name: String, val params: Map<String, Any>? = null)
