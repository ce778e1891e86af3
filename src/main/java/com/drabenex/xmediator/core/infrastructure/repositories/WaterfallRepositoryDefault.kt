/*
 * Fetches a waterfall from the remote API and maps the HTTP response into the domain Waterfall.
 * find picks one of two endpoints from the pacing toggle and converts the request to a DTO. It
 * then runs the call inside handleRequest, whose result is an Either of HttpError or Waterfall.
 * Mapping throws on an unsuccessful response and supplies fallbacks for missing confidence and
 * auto-refresh values.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.banner.AutorefreshTime
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequest
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall
import com.drabenex.xmediator.core.infrastructure.api.WaterfallApi
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallRequestDTO
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDTO
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.handleRequest
import retrofit2.Response

class WaterfallRepositoryDefault(private val api: WaterfallApi) : WaterfallRepository {

    private fun WaterfallResponseDTO.toAutorefreshTime(): AutorefreshTime {
        // A zero autoRefresh counts as missing. With the disable toggle on, missing becomes Never.
        // Otherwise it falls back to DEFAULT_AUTO_REFRESH, so 0 becomes 30000 while 45000 stays
        // 45000.
        val rawValue = autoRefresh.takeIf { it != 0L }

        return if (XMediatorToggles.isAllowBannerDisableAutorefresh) {
            rawValue?.let { AutorefreshTime.Milliseconds(it) } ?: AutorefreshTime.Never
        } else {
            AutorefreshTime.Milliseconds(rawValue ?: DEFAULT_AUTO_REFRESH)
        }
    }

    private fun Response<WaterfallResponseDTO>.toWaterfall(): Waterfall =
        body()?.takeIf { isSuccessful }?.let { body ->
            Waterfall(
                id = body.waterfallId,
                lifecycleId = body.lifecycleId,
                instances = body.instances.map { it.toConfiguration() },
                fastImpressionInstances = body.fastImpressionInstances?.map { it.toConfiguration() },
                confidenceThreshold = body.confidence?.threshold?.toInt()
                    ?: -1,
                confidenceTimeout = body.confidence?.timeout
                    ?: Long.MAX_VALUE,
                autoRefresh = body.toAutorefreshTime(),
                notifyParams = body.notifyParams
            )
        } ?: throw IllegalStateException("${code()} - ${message()}")

    override suspend fun find(request: WaterfallRequest): Either<out HttpError, Waterfall> {
        return handleRequest {
            val response = if (XMediatorToggles.isWaterfallPacingEnabled) {
                api.findX3m(WaterfallRequestDTO.from(request))
            } else {
                api.find(WaterfallRequestDTO.from(request))
            }
            response.toWaterfall()
        }
    }

    companion object {
        private const val DEFAULT_AUTO_REFRESH = 30_000L
    }

}
