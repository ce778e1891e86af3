/*
 * Flattens a NotificationPayload into the notification body that Gson serializes under snake_case
 * and short keys. from reads most fields from the payload's loadResult and hands nested parts to
 * their own DTO converters. Both instance lists go through toDto, so results that were not
 * attempted never appear in waterfall_result or extra_instances.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.NotificationPayload
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.google.gson.annotations.SerializedName

class NotificationPayloadDto(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("app")
    val appInfo: AppInfoDto,
    @SerializedName("sdk")
    val sdkInfo: SdkInfoDto,
    @SerializedName("placement_id")
    val placementId: String,
    @SerializedName("lifecycle_id")
    val lifecycleId: String,
    @SerializedName("waterfall_id")
    val waterfallId: String,
    @SerializedName("waterfall_result")
    val waterfall: List<InstanceResultDto>,
    @SerializedName("waterfall_position")
    val waterfallPosition: Int?,
    @SerializedName("custom_event_properties")
    val customEventProperties: Map<String, Any?>,
    @SerializedName("user_properties")
    val userProperties: Map<String, Any>,
    @SerializedName("type")
    val type: String,
    @SerializedName("device")
    val device: DeviceDTO,
    @SerializedName("stats")
    val stats: Map<String, Any?>,
    @SerializedName("notify_params")
    val notifyParams: Map<String, Any?>,
    @SerializedName("show_details")
    val showDetails: ShowDetailsDto?,
    @SerializedName("extra_instances")
    val extraInstances: List<InstanceResultDto>,
    @SerializedName("extra_instances_type")
    val extraInstanceType: String,
    @SerializedName("instance_result_type")
    val waterfallResultType: String,
    @SerializedName("consent")
    val consentInformation: ConsentInformationDto,
    @SerializedName("lcs")
    val lifecycleScope: LifecycleScopeDto?,
    @SerializedName("lts")
    val lifetimeScope: LifetimeScopeDto?,
) {
    companion object {
        /**
         * notifyParams falls back to an empty map when the load result has none, so that key
         * always carries a map. showDetails, lifecycleScope and lifetimeScope stay null when their
         * source is absent. The lifetime scope is built only when the global stats report holds a
         * lifetime report.
         */
        fun from(notificationPayload: NotificationPayload) = NotificationPayloadDto(
            sessionId = notificationPayload.sessionId,
            appInfo = notificationPayload.appDetails.toAppInfoDto(),
            sdkInfo = notificationPayload.appDetails.toSdkInfoDto(),
            placementId = notificationPayload.placementId,
            lifecycleId = notificationPayload.loadResult.lifecycleId,
            waterfallId = notificationPayload.loadResult.waterfallId,
            waterfall = notificationPayload.loadResult.instances.toDto(),
            waterfallPosition = notificationPayload.loadResult.getWinnerInstancePosition(),
            customEventProperties = CustomEventPropertiesDto.from(notificationPayload.loadResult.customProperties),
            userProperties = UserPropertiesDto.from(notificationPayload.userProperties),
            type = notificationPayload.type.value,
            device = DeviceDTO.from(notificationPayload.device),
            stats = if (XMediatorToggles.isDynamicStatsEnabled) {
                // The toggle is read on every call, so changing it affects the next payload built.
                // When the toggle is enabled, the stats come from the payload itself.
                notificationPayload.stats
            } else {
                // When the toggle is disabled, the stats recorded on the load result are sent
                // instead.
                notificationPayload.loadResult.stats
            },
            notifyParams = notificationPayload.loadResult.notifyParams.orEmpty(),
            showDetails = notificationPayload.showDetails?.toDto(),
            extraInstances = notificationPayload.loadResult.extraInstances.toDto(),
            extraInstanceType = notificationPayload.loadResult.extraInstanceType.value,
            waterfallResultType = notificationPayload.loadResult.waterfallType.value,
            consentInformation = ConsentInformationDto.from(notificationPayload.consent),
            lifecycleScope = LifecycleScopeDto.from(notificationPayload.adOpportunityReport),
            lifetimeScope = notificationPayload.globalStatsReport.lifetimeStatsReport
                ?.let(LifetimeScopeDto::from)
        )
    }
}
