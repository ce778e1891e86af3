/*
 * Holds a prebid's name, eCPM and targeting map, and converts the eCPM and parsed targeting
 * keywords into a ClientBid.
 */
package com.drabenex.xmediator.core.domain.fullscreen

import com.drabenex.xmediator.core.domain.prebid.entities.ClientBid

internal data class PrebidResponse(
    val name: String,
    val ecpm: Float,
    val targeting: Map<String, Any?>,
) {
    fun toClientBid(): ClientBid {
        // The name is not carried into the ClientBid.
        val keywords = TargetingParser().toKeywords(targeting)
        return ClientBid(
            ecpm,
            mapOf("keywords" to keywords)
        )
    }
}
