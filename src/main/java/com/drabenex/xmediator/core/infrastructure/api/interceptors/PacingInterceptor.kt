package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.domain.initialization.SessionParamsRepository
import com.drabenex.xmediator.core.infrastructure.api.networking.PacingTimeTracker
import com.drabenex.xmediator.core.infrastructure.api.networking.PacingTimeTrackerDefault
import com.drabenex.xmediator.core.infrastructure.api.networking.SleepMillis
import com.drabenex.xmediator.core.infrastructure.api.networking.SleepMillisDefault
import com.drabenex.xmediator.core.infrastructure.repositories.SessionParamsRepositoryDefault
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor that implements server-requested pacing functionality.
 *
 * When the server responds with pacing instructions (via x3m-pacing and x3m-placement-id headers),
 * this interceptor will:
 * 1. Sleep for the configured duration on subsequent waterfall requests for that placement while pacing is active
 * 2. Return a synthetic response instead of sending those requests
 * 3. Allow requests to continue normally for other placements
 *
 * This prevents waterfall requests during server-defined pacing windows.
 */
internal class PacingInterceptor(
    private val sessionParamsRepository: SessionParamsRepository = SessionParamsRepositoryDefault,
    private val pacingTimeTracker: PacingTimeTracker = PacingTimeTrackerDefault(),
    private val sleepMillis: SleepMillis = SleepMillisDefault()
) : Interceptor {

    /**
     * With the toggle off, requests pass straight through and response pacing headers are not
     * tracked.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isPacingEnabled()) return chain.proceed(chain.request())

        val request = chain.request()

        // Only the last path segment is compared, so "/v2/xmediator/waterfall" matches, as does
        // any path ending in "waterfall". Requests without a placement header are never paced.
        if (isPacingRequest(
                request.headers[HEADER_X3M_PLACEMENT_ID],
                request.url.encodedPath
            )
        ) {
            XMediatorLogger.warning(Category.pacing) {
                "Pacing applied sleep duration: ${sessionParamsRepository.initParams.pacingSleepDuration}"
            }
            // The sleep blocks the calling thread. The paced request then never reaches later
            // interceptors or the network.
            sleepMillis(sessionParamsRepository.initParams.pacingSleepDuration)
            return createPacingResponse(request)
        }

        val response = chain.proceed(request)
        // Pacing starts only when the response carries both headers. The response itself is passed
        // on unchanged.
        parsePacingHeaders(response.headers)?.let { (placementId, pacingTimeoutMs) ->
            pacingTimeTracker.activatePacing(placementId, pacingTimeoutMs)
        }

        return response
    }

    private fun isPacingRequest(
        requestPlacementId: String?,
        encodedPath: String
    ): Boolean = requestPlacementId != null
            && encodedPath.split("/").last() == "xmediator/waterfall".split("/").last()
            && pacingTimeTracker.isPacingActive(requestPlacementId)

    // Synthetic response with a non-standard status code marking a paced request
    private fun createPacingResponse(request: Request): Response = Response.Builder()
        .code(801)
        .message("pacing")
        .protocol(Protocol.HTTP_2)
        .body("".toResponseBody())
        .request(request)
        .build()

    /**
     * Returns null when either header is missing or x3m-pacing is not a whole number, such as
     * "1.5". The value is passed on as milliseconds.
     */
    private fun parsePacingHeaders(headers: Headers): Pair<String, Long>? {
        val pacingTimeoutMs = headers["x3m-pacing"]?.toLongOrNull()
        val placementId = headers[HEADER_X3M_PLACEMENT_ID]

        return if (pacingTimeoutMs != null && placementId != null) {
            XMediatorLogger.warning(Category.pacing) {
                "Pacing headers: pacingTimeout = $pacingTimeoutMs, placementId = $placementId"
            }
            placementId to pacingTimeoutMs
        } else {
            null
        }
    }

    private fun isPacingEnabled(): Boolean = XMediatorToggles.isWaterfallPacingEnabled
}
