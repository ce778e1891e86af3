/*
 * Contract for fetching the Waterfall for a WaterfallRequest. The error side is declared as out
 * HttpError, so any HttpError subtype may come back.
 */
package com.drabenex.xmediator.core.domain.waterfall

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequest
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall

interface WaterfallRepository {
    suspend fun find(request: WaterfallRequest) : Either<out HttpError, Waterfall>
}
