/*
 * Contract for sending a tracking Event with its payload to the server. It returns an HttpError or
 * the Retrofit response, which has no body.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.tracking.Event
import com.drabenex.xmediator.core.domain.tracking.NotificationPayload
import com.drabenex.xmediator.core.domain.tracking.NotifierRepository
import retrofit2.Response

interface NotifierRepository {
    suspend fun notify(event: Event, payload: NotificationPayload) : Either<HttpError, Response<Unit>>
}
