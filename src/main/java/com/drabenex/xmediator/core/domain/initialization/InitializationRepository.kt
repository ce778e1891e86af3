/*
 * Contract for fetching the init response for a request. It returns Either an HttpError on failure
 * or the InitResponse on success.
 */
package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.InitializationRepository
import com.drabenex.xmediator.core.domain.initialization.entities.InitResponse
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest

interface InitializationRepository {
    suspend fun find(request: InitializationRequest) : Either<HttpError, InitResponse>
}
