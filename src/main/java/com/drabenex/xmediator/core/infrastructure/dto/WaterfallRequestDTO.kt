/*
 * Builds the JSON body for a waterfall request from a domain WaterfallRequest; Gson writes each
 * field under the key in its SerializedName annotation. The companion factory reads the domain
 * object once and hands each nested part to that DTO's own from function or conversion extension.
 * Device, app status, placement size and lifetime stats are nullable.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequest
import com.google.gson.annotations.SerializedName

data class WaterfallRequestDTO(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("app") val app: AppInfoDto,
    @SerializedName("sdk") val sdk: SdkInfoDto,
    @SerializedName("placement_id") val placementId: String,
    @SerializedName("type") val type: String,
    @SerializedName("test") val test: Boolean,
    @SerializedName("verbose") val verbose: Boolean,
    @SerializedName("stats") val stats: Map<String, Any?>,
    @SerializedName("prebids") val prebids: List<PrebidDTO>,
    @SerializedName("device") val device: DeviceDTO?,
    @SerializedName("app_status") val appStatus: AppStatusDTO?,
    @SerializedName("placement_size") val placementSize: PlacementSizeDTO?,
    @SerializedName("user_properties") val userProperties: Map<String, Any>,
    @SerializedName("custom_event_properties") val customProperties: Map<String, Any?>,
    @SerializedName("consent") val consentInformation: ConsentInformationDto,
    @SerializedName("lts") val lifetimeScopeDto: LifetimeScopeDto?,
) {
    companion object {
        /**
         * Both app and sdk come from the same appDetails object. Type is sent as its value string,
         * and prebids joins server bid results with client bid results into one list. The
         * placement size is only set when the request has a banner size.
         */
        fun from(waterfallRequest: WaterfallRequest): WaterfallRequestDTO = WaterfallRequestDTO(
            sessionId = waterfallRequest.sessionId,
            app = waterfallRequest.appDetails.toAppInfoDto(),
            sdk = waterfallRequest.appDetails.toSdkInfoDto(),
            test = waterfallRequest.test,
            verbose = waterfallRequest.verbose,
            type = waterfallRequest.type.value,
            placementId = waterfallRequest.placementId,
            stats = waterfallRequest.stats,
            prebids = waterfallRequest.bidResults.toPrebidList(),
            device = DeviceDTO.from(waterfallRequest.device),
            appStatus = AppStatusDTO.from(waterfallRequest.appStatus),
            placementSize = waterfallRequest.bannerSize?.let { PlacementSizeDTO(it.width, it.height) },
            userProperties = UserPropertiesDto.from(waterfallRequest.userProperties),
            customProperties = CustomEventPropertiesDto.from(waterfallRequest.customProperties),
            consentInformation = ConsentInformationDto.from(waterfallRequest.consent),
            lifetimeScopeDto = waterfallRequest.globalStatsReport.lifetimeStatsReport?.let {
                // The lts section is null when the global stats report holds no lifetime report;
                // under Gson's default settings a null field is left out of the written JSON.
                LifetimeScopeDto.from(it)
            },
        )
    }
}
