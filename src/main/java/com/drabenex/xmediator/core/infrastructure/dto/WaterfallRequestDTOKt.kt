/*
 * Turns a BidResult into one flat prebid list, with server bid results first and client bid
 * results after.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.prebid.entities.BidResult

internal fun BidResult.toPrebidList(): List<PrebidDTO> = serverBidResults
    .map { PrebidDTO.from(it) }
    .plus(
        clientBidResults.map { PrebidDTO.from(it) }
    )
