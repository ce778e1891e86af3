package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.initialization.entities.Stats
import com.google.gson.annotations.SerializedName

internal fun AppDetails.toAppInfoDto() = AppInfoDto(appKey, platform, bundleId, appVersion)

internal fun AppDetails.toSdkInfoDto() = SdkInfoDto(sdkVersion, clientVersion, adapterVersions)

/** The user properties as the request DTOs carry them: a JSON object, with only the keys that are set. */
internal object UserPropertiesDto {
    fun from(userProperties: UserProperties): Map<String, Any> =
        userProperties.userId?.let { mapOf("user_id" to it) } ?: emptyMap()
}

internal class StatsDTO(
    @SerializedName("history_hours") val historyHours: Int,
    @SerializedName("max_history_hours") val maxHistoryHours: Int,
) {
    fun toStats() = Stats(historyHours, maxHistoryHours)
}
