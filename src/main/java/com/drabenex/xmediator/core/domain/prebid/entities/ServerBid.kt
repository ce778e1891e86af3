/*
 * Outcome of one server-side bid, carried only as free-form parameters.
 */
package com.drabenex.xmediator.core.domain.prebid.entities

data class ServerBid(
    val params: Map<String, Any>,
)
