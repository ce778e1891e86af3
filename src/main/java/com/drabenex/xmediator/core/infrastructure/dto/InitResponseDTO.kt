/*
 * Maps the initialization response JSON, read through the SerializedName keys, into the domain
 * InitResponse. toInitResponse hands each nested DTO to its own converter, wraps the economic area
 * string in EconomicArea and turns the background time into a Duration.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.consent.EconomicArea
import com.drabenex.xmediator.core.domain.initialization.entities.InitResponse
import com.drabenex.xmediator.core.infrastructure.dto.buffer.BufferConfigurationDTO
import com.google.gson.annotations.SerializedName
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal data class InitResponseDTO(
    @SerializedName("session_id")
    val sessionId: String,

    @SerializedName("partners")
    val partners: List<PartnerInitDTO>,

    @SerializedName("init_timeout")
    val initTimeout: Long,

    @SerializedName("auction_timeout")
    val auctionTimeout: Long,

    @SerializedName("stats")
    val stats: StatsDTO,

    @SerializedName("retry_load")
    val retryLoadConfigurationDTO: RetryLoadConfigurationDTO?,

    @SerializedName("toggles")
    val toggles: Set<String>,

    @SerializedName("economic_area")
    val economicArea: String?,

    @SerializedName("buffering")
    val bufferConfiguration: BufferConfigurationDTO?,

    @SerializedName("remote_config")
    val remoteConfig: Map<String, Any>,

    @SerializedName("enable_local_logs")
    val enableLocalLogs: Boolean,

    @SerializedName("is_test_device")
    val isTestDevice: Boolean,

    @SerializedName("sleep_duration")
    val sleepDuration: Long?,

    @SerializedName("max_session_background_time")
    val maxSessionBackgroundTime: Long?,
) {
    /**
     * Arguments are passed by position, so their order must match the InitResponse constructor.
     * Optional parts stay null when absent, except the sleep duration. The background time is read
     * as milliseconds, so 30000 becomes a 30 second Duration.
     */
    fun toInitResponse(): InitResponse {
        return InitResponse(
            sessionId,
            partners.map { it.toPartner() },
            initTimeout,
            auctionTimeout,
            stats.toStats(),
            retryLoadConfigurationDTO?.toRetryLoadConfiguration(),
            economicArea?.let { EconomicArea(it) },
            bufferConfiguration?.toBufferConfiguration(),
            remoteConfig,
            enableLocalLogs,
            isTestDevice,
            // Falls back to 10000 when the response has no sleep duration
            sleepDuration ?: 10000L,
            maxSessionBackgroundTime?.toDuration(DurationUnit.MILLISECONDS)
        )
    }
}
