/*
 * Sends a tracking event notification to one of two endpoints and retries a failed attempt once.
 * `notify` makes one trace id, uses `XMediatorToggles.isWaterfallPacingEnabled` to choose
 * `notifyX3m` or `notify`, and runs that call through `retry` inside `handleRequest`, which gives
 * an `Either`. `retry` logs errors from checked attempts, waits on the IO dispatcher, and makes a
 * final attempt whose result or exception goes back to the caller.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.tracking.Event
import com.drabenex.xmediator.core.domain.tracking.NotificationPayload
import com.drabenex.xmediator.core.domain.tracking.NotifierRepository
import com.drabenex.xmediator.core.infrastructure.api.NotifierApi
import com.drabenex.xmediator.core.infrastructure.dto.NotificationPayloadDto
import com.drabenex.xmediator.core.infrastructure.dto.eventName
import com.drabenex.xmediator.core.infrastructure.providers.DataStoreXIfaProvider.UUIDGenerator
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.apiRequest
import com.drabenex.xmediator.core.utils.handleRequest
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class NotifierRepositoryDefault(
    internal val notifierApi: NotifierApi,
    private val uuidGenerator: UUIDGenerator,
    private val dispatchers: CoroutineDispatchers = CoroutineDispatchers()
) : NotifierRepository {

    // Tries the block up to times - 1 times, waiting between attempts, then makes one last unchecked attempt.
    private suspend fun retry(
        times: Int,
        delayMillis: Long = 2000,
        block: suspend () -> Response<Unit>
    ): Response<Unit> {
        // With times = 2 the loop runs once, so there are two attempts in all; with times of 1 or
        // less the loop is skipped and only the final attempt runs.
        repeat(times - 1) {
            try {
                val response = block()
                if (response.isSuccessful) {
                    return response
                }
            } catch (e: Exception) {
                XMediatorLogger.error(Category.apiRequest) { "Error: ${e.message}" }
                XMediatorLogger.debug(Category.apiRequest) { "Stacktrace: ${e.stackTrace.joinToString("\n")}" }
            }
            // The wait also follows the last checked attempt, so with the defaults the final
            // attempt starts 2000 ms after the first one fails.
            withContext(dispatchers.IO) { delay(delayMillis) }
        }
        XMediatorLogger.warning(Category.apiRequest) { "Retrying notification after error." }
        // Exceptions from this attempt are not caught here, and an unsuccessful response is
        // returned unchanged.
        return block()
    }

    override suspend fun notify(event: Event, payload: NotificationPayload): Either<HttpError, Response<Unit>> =
        handleRequest {
            // The id is made outside `retry`, so both attempts send the same trace id.
            val sessionId = uuidGenerator.generate()
            if (XMediatorToggles.isWaterfallPacingEnabled)
                retry(times = 2) {
                    // The payload is converted again on each attempt, because the conversion is
                    // inside the block.
                    notifierApi.notifyX3m(
                        traceId = sessionId,
                        eventName = event.eventName(),
                        payload = NotificationPayloadDto.from(payload)
                    )
                }
            else
                retry(times = 2) {
                    notifierApi.notify(
                        traceId = sessionId,
                        eventName = event.eventName(),
                        payload = NotificationPayloadDto.from(payload)
                    )
                }
        }
}
