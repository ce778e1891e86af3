/*
 * Holds the buffer settings as Gson reads them, keyed by the JSON names in the annotations, and
 * builds the domain BufferConfiguration from them.
 */
package com.drabenex.xmediator.core.infrastructure.dto.buffer

import com.drabenex.xmediator.core.domain.buffer.entities.BufferConfiguration
import com.google.gson.annotations.SerializedName

data class BufferConfigurationDTO(
    @SerializedName("placements") val placementsConfigurationsDTO: List<PlacementConfigurationDTO>,
    @SerializedName("concurrency") val concurrencyDto: ConcurrencyDTO,
    @SerializedName("retry") val retryDTO: RetryDTO
) {
    /**
     * Converts placements in list order, then concurrency and retry, each through its own DTO's
     * converter.
     */
    fun toBufferConfiguration(): BufferConfiguration =
        BufferConfiguration(
            placementsConfigurationsDTO.map(PlacementConfigurationDTO::toPlacementConfiguration),
            concurrencyDto.toConcurrency(),
            retryDTO.toRetry()
        )
}
