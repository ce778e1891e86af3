/*
 * Converts Partner and waterfall adapter configurations into InitPartner values; client bidders
 * also carry their bid configuration.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration

internal fun Partner.toInitPartner() = InitPartner(classname = this.classname, name = this.name, params = this.params)
internal fun Partner.toInitClientBidderPartner(): InitPartner {
    val paramsWithBidSlots = paramsWithBidSlots()
    return this.toInitPartner().copy(params = paramsWithBidSlots)
}

private fun Partner.paramsWithBidSlots(): Map<String, Any> {
    val params = mutableMapOf<String, Any>()
    bidConfig?.let { params.putAll(mapOf("bid_slots" to it)) }
    // Map addition lets the bid_slots entry override any same-key entry in params; with no
    // bidConfig, the original params come back unchanged.
    return this.params + params
}

internal fun WaterfallAdapterConfiguration.toInitPartner() =
    InitPartner(this.classname, this.name, this.params)
