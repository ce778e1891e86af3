/*
 * Suspending, argument-free callable contract that produces a BidResult when invoked.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import com.drabenex.xmediator.core.domain.prebid.entities.BidResult

interface GetBids {
    suspend operator fun invoke() : BidResult
}
