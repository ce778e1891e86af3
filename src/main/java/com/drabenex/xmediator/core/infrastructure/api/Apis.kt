/*
 * Retrofit service definitions for two POST endpoints. Init returns the decoded response directly.
 * Waterfall returns a Response wrapper, so callers can read the HTTP status and headers
 * themselves.
 */
package com.drabenex.xmediator.core.infrastructure.api

import com.drabenex.xmediator.core.infrastructure.dto.InitResponseDTO
import com.drabenex.xmediator.core.infrastructure.dto.InitializationRequestDTO
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallRequestDTO
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface InitializationApi {
    @POST("xmediator/init")
    suspend fun find(@Body request: InitializationRequestDTO): InitResponseDTO
}

interface WaterfallApi {
    /**
     * Both functions post to WATERFALL_PATH. find sends only the body. When callers leave out
     * findX3m's headers, their defaults are filled from that same request.
     */
    @POST(WATERFALL_PATH)
    suspend fun find(@Body request: WaterfallRequestDTO): Response<WaterfallResponseDTO>

    /** The same request, with the placement and ad type also in headers for the server's pacing. */
    @POST(WATERFALL_PATH)
    suspend fun findX3m(
        @Body request: WaterfallRequestDTO,
        @Header("x3m-placement-id") placementId: String = request.placementId,
        @Header("x3m-adtype") adtype: String = request.type,
    ): Response<WaterfallResponseDTO>
}
