/*
 * Maps one JSON placement entry to the domain PlacementConfiguration, joining its ad type and id
 * into a Placement.
 */
package com.drabenex.xmediator.core.infrastructure.dto.buffer

import com.drabenex.xmediator.core.domain.buffer.entities.Placement
import com.drabenex.xmediator.core.domain.buffer.entities.PlacementConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.google.gson.annotations.SerializedName

data class PlacementConfigurationDTO(
    @SerializedName("id") val id: String,
    @SerializedName("ad_type") val adType: String,
    @SerializedName("lazy_load") val isLazyLoad: Boolean,
    @SerializedName("buffer_size") val bufferSize: Int,
    @SerializedName("priority") val priority: Int
) {
    /**
     * The ad_type string goes through AdType.parse, so that call decides how unrecognised values
     * are handled; lazy load, buffer size and priority are copied as they are.
     */
    fun toPlacementConfiguration(): PlacementConfiguration =
        PlacementConfiguration(
            Placement(AdType.parse(adType), id),
            isLazyLoad,
            bufferSize,
            priority
        )
}
