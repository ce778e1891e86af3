/*
 * Builds the initialization request body that Gson writes under the SerializedName keys, taking
 * its data from the domain InitializationRequest. The companion's from reads the request's fields
 * and turns each one into its DTO through that DTO's own converter. Session id, placement ids,
 * lifetime stats and CMP result may be null.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.google.gson.annotations.SerializedName

internal data class InitializationRequestDTO(
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("app") val app: AppInfoDto,
    @SerializedName("sdk") val sdk: SdkInfoDto,
    @SerializedName("test") val test: Boolean,
    @SerializedName("verbose") val verbose: Boolean,
    @SerializedName("placement_ids") val placementIds: List<String>?,
    @SerializedName("device") val device: DeviceDTO,
    @SerializedName("app_status") val appStatus: AppStatusDTO,
    @SerializedName("user_properties") val userProperties: Map<String, Any>,
    @SerializedName("consent") val consentInformation: ConsentInformationDto,
    @SerializedName("lts") val lifeTimeScopeDto: LifetimeScopeDto?,
    @SerializedName("cmp_result") val cmpAutomationResult: CMPAutomationResultDTO?
) {

    companion object {
        /**
         * Inside with, each right-hand name such as sessionId refers to the request's own
         * property. appDetails supplies both the app and the sdk block. A null placementIds stays
         * null, and lts is only set when a lifetime stats report exists.
         */
        fun from(initializationRequest: InitializationRequest) = with(initializationRequest) {
            InitializationRequestDTO(
                sessionId = sessionId,
                app = appDetails.toAppInfoDto(),
                sdk = appDetails.toSdkInfoDto(),
                test = test,
                verbose = verbose,
                placementIds = placementIds?.toList(),
                device = DeviceDTO.from(device),
                appStatus = AppStatusDTO.from(appStatus),
                userProperties = UserPropertiesDto.from(userProperties),
                consentInformation = ConsentInformationDto.from(consent),
                lifeTimeScopeDto = globalStatsReport.lifetimeStatsReport?.let { LifetimeScopeDto.from(it) },
                cmpAutomationResult = CMPAutomationResultDTO.from(initializationRequest.consent.cmpAutomationResult)
            )
        }
    }
}
