/*
 * Turns collected bid outcomes into the public prebidding results. Only the client results are
 * mapped, one entry each and in the same order, while the server results are left out. Each entry
 * becomes a failure or a success depending on which side of its Either is set, and it carries the
 * format extras of its bid slot.
 */
package com.drabenex.xmediator.core.domain.prebid.entities

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.api.entities.PrebidResult
import com.drabenex.xmediator.core.api.entities.PrebiddingResults
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.BidType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.utils.XMediatorToggles

/**
 * Holds the server and client bid outcomes side by side. Both lists are visible only inside the
 * module.
 */
class BidResult(
    internal val serverBidResults: List<ServerBidResult>,
    internal val clientBidResults: List<ClientBidResult>,
)

fun BidSlot.getFormatTypeAsMap(): Map<String, String> {
    val adTypeValue = when (adType) {
        AdType.REWARDED -> "vid"
        // An interstitial slot with a VAST bid type gives "int_vid", and any other bid type gives
        // "int". Ad types other than the three listed map to "server".
        AdType.INTERSTITIAL -> if (bidType == BidType.VAST) "int_vid" else "int"
        AdType.BANNER -> "ban"
        else -> "server"
    }
    /**
     * When the toggle is off, the map is empty, so every result built below carries no extras.
     */
    val formatType = if (XMediatorToggles.isPopulateExtrasEnabled) mapOf("ad_type" to adTypeValue) else emptyMap()
    return formatType
}

fun BidResult.toPrebiddingResult(): PrebiddingResults = PrebiddingResults(
    clientBidResults.map {
        when (val value = it.value) {
            is Either.Error -> {
                PrebidResult.FailureResult(
                    bidderName = it.configuration.bidderName,
                    placementId = it.configuration.bidSlot.bidID,
                    latency = it.latency.toKotlinDuration(),
                    extras = it.configuration.bidSlot.getFormatTypeAsMap(),
                    error = value.error,
                )

            }
            is Either.Success -> {
                PrebidResult.SuccessResult(
                    bidderName = it.configuration.bidderName,
                    placementId = it.configuration.bidSlot.bidID,
                    latency = it.latency.toKotlinDuration(),
                    extras = it.configuration.bidSlot.getFormatTypeAsMap(),
                    ecpm = value.value.ecpm
                )
            }
        }
    }
)
