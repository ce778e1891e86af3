package com.drabenex.xmediator.core.domain.prebid.entities

import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.BidType

open class BidderConfiguration(val bidSlot: BidSlot, val consent: ConsentConfiguration)

class BannerBidderConfiguration(bidSlot: BidSlot, consent: ConsentConfiguration, val bannerSize: BannerSize) :
    BidderConfiguration(bidSlot, consent)

/** A client bid: its price, the params kept on the device, those sent to the server and its slot's bid type. */
data class BidderAdapterResponse(
    val ecpm: Float,
    val localParams: Map<String, Any> = emptyMap(),
    val serverParams: Map<String, String>? = null,
    val bidType: BidType,
    val trackName: String? = null,
)

data class ServerBidderAdapterResponse(val serverParams: Map<String, Any>)
