package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.prebid.entities.BidResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallFailure
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded

/** Asks the server for a placement's waterfall, given the bids, and loads it. */
interface ResolveWaterfallInterface {
    suspend operator fun invoke(bidResults: BidResult, customProperties: CustomProperties): Either<WaterfallFailure, WaterfallLoaded>
}
