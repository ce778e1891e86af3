/*
 * Packs one waterfall attempt for a placement: the bid result, the placement, the
 * failure-or-loaded waterfall result and an optional load-result notifier.
 */
package com.drabenex.xmediator.core.domain.buffer.entities

import com.drabenex.xmediator.core.domain.buffer.AdBufferLoadResultNotifier
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.prebid.entities.BidResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallFailure
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded

class AdBuffer(
    val bidResult: BidResult,
    val placement: Placement,
    waterfallResult: Either<WaterfallFailure, WaterfallLoaded>,
    val loadResultNotifier: AdBufferLoadResultNotifier?
) {

    /**
     * Fixed at construction: true only when the result is Either.Success, so an instance may also
     * hold a failure.
     */
    val isFill = waterfallResult is Either.Success
    val waterfallResult: Either<WaterfallFailure, WaterfallLoaded> = waterfallResult
}
