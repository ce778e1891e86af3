/*
 * A Retrofit interface that posts waterfall event notifications to
 * `xmediator/waterfall/{eventName}`, with the name taken from the `EventName` constants. Every
 * request carries API version 3 and an optional trace id header.
 */
package com.drabenex.xmediator.core.infrastructure.api

import com.drabenex.xmediator.core.infrastructure.dto.NotificationPayloadDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface NotifierApi {

    /**
     * Retrofit omits a null `traceId` header. Returning `Response<Unit>` means non-2xx statuses
     * come back as values rather than being thrown.
     */
    @Headers("X-Api-Version: 3")
    @POST("xmediator/waterfall/{eventName}")
    suspend fun notify(
        @Header("x3m-trace-id") traceId: String?,
        @Path("eventName") eventName: String,
        @Body payload: NotificationPayloadDto
    ): Response<Unit>

    /**
     * Same endpoint as `notify`, but it also sends placement id and ad type headers, which default
     * to the payload's `placementId` and `type`.
     */
    @Headers("X-Api-Version: 3")
    @POST("xmediator/waterfall/{eventName}")
    suspend fun notifyX3m(
        @Header("x3m-trace-id") traceId: String?,
        @Path("eventName") eventName: String,
        @Body payload: NotificationPayloadDto,
        @Header("x3m-placement-id") placementId: String = payload.placementId,
        @Header("x3m-adtype") adType: String = payload.type
    ): Response<Unit>

    // Event names used as the {eventName} path segment
    companion object EventName {
        const val IMPRESSION = "impression"
        const val IMPRESSION_ERROR = "impression-error"
        const val CLICK = "click"
        const val MATCHED_REQUEST = "matched-request"
        const val UNMATCHED_REQUEST = "unmatched-request"
        const val EARNED_REWARD = "earned-reward"
        const val CLOSED = "closed"
    }
}
