package com.drabenex.xmediator.mediation.helium.entities

import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration

const val WINNER_PARTNER_ID_KEY = "winner_partner_id"
const val AUCTION_ID_KEY = "auction_id"

fun Map<String, String>.findTrackName(bidderConfiguration: BidderConfiguration): String? {
    val bidSlot = bidderConfiguration.bidSlot
    val bidPartner = bidSlot.bidPartners ?: return null
    return bidPartner.find { it.id == this["partner_id"].orEmpty() }?.name
}

fun Map<String, String>.toServerParams(loadId: String?): MutableMap<String, String> {
    val data = mutableMapOf<String, String>()
    // partner_id falls back to "unknown", so the winner key is always present; the auction id is
    // added only when loadId is non-null.
    data[WINNER_PARTNER_ID_KEY] = this["partner_id"] ?: "unknown"
    loadId?.let { data[AUCTION_ID_KEY] = it }
    return data
}
