/*
 * Server waterfall instance and viewability settings, turned into domain
 * WaterfallAdapterConfiguration and ViewabilityConfiguration objects. The instance's
 * toConfiguration fills defaults for optional fields. It calls the viewability DTO's own
 * toConfiguration only when that block is present.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.banner.VisibleArea
import com.drabenex.xmediator.core.domain.core.Duration
import com.drabenex.xmediator.core.domain.initialization.entities.PartnerMode
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.google.gson.annotations.SerializedName

/** One waterfall instance as the server sends it. */
class WaterfallAdapterConfigurationDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("classname") val classname: String,
    @SerializedName("params") val params: Map<String, Any>?,
    @SerializedName("ecpm") val ecpm: Float,
    @SerializedName("timeout") val timeout: Long,
    @SerializedName("confidence") val confidence: Int?,
    @SerializedName("notify_params") val notifyParams: Map<String, Any>?,
    @SerializedName("mode") val mode: String?,
    @SerializedName("viewability") val viewability: ViewabilityConfigurationDTO?,
) {
    /**
     * Null params become an empty map, a null confidence becomes CONFIDENCE_NONE and a null mode
     * means PartnerMode.MEDIATION, while notifyParams stays null. The timeout is read as
     * milliseconds, so a server value of 3000 becomes a 3000 ms Duration.
     */
    fun toConfiguration() = WaterfallAdapterConfiguration(
        id = id,
        name = name,
        classname = classname,
        params = params ?: emptyMap(),
        ecpm = ecpm,
        timeout = Duration.fromMilliseconds(timeout),
        confidence = confidence ?: WaterfallAdapterConfiguration.CONFIDENCE_NONE,
        notifyParams = notifyParams,
        mode = mode?.let { PartnerMode.parse(it) } ?: PartnerMode.MEDIATION,
        viewabilityConfiguration = viewability?.toConfiguration(),
    )
}

class ViewabilityConfigurationDTO(
    @SerializedName("min_view_time") val minViewTime: Long,
    @SerializedName("interval") val interval: Long,
    @SerializedName("min_view_perc") val minViewPercentage: Float?,
    @SerializedName("min_view_points") val minViewPoints: Long?,
    @SerializedName("use_network_callback") val useNetworkCallback: Boolean,
    @SerializedName("view_error_threshold") val viewErrorThreshold: Long,
) {
    /**
     * VisibleArea.from combines the two optional thresholds, points first and then percentage.
     * minViewTime becomes time, and interval and the error threshold pass through unchanged.
     */
    fun toConfiguration() = ViewabilityConfiguration(
        time = minViewTime,
        interval = interval,
        minVisibleArea = VisibleArea.from(minViewPoints, minViewPercentage),
        useNetworkCallback = useNetworkCallback,
        viewErrorThreshold = viewErrorThreshold,
    )
}
