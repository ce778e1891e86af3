/*
 * Outcome of one client-side bid: an optional eCPM and free-form parameters.
 */
package com.drabenex.xmediator.core.domain.prebid.entities

data class ClientBid(
    val ecpm: Float?,
    val params: Map<String, Any>,
)
