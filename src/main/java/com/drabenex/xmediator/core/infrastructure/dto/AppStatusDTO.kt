/*
 * Mirrors the domain AppStatus field for field so Gson can write it under snake_case keys. Only
 * visibility is non-null; the partner list, memory figures, and ANR and crash totals may be
 * absent.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatus
import com.google.gson.annotations.SerializedName

class AppStatusDTO(
    @SerializedName("visibility") val visibility: String,
    @SerializedName("ready_partners") val readyPartners: List<String>?,
    @SerializedName("memory_app_usage") val memoryAppUsage: Int?,
    @SerializedName("memory_app_free_percentage") val memoryAppFree: Int?,
    @SerializedName("memory_app_threshold") val memoryAppThreshold: Int?,
    @SerializedName("anr_total") val anrTotal: Int?,
    @SerializedName("crash_total") val crashTotal: Int?
) {
    companion object {
        /**
         * Copies each value unchanged and positionally, with memoryAppFree landing under the
         * percentage key. Adding a field means updating both the constructor and this call.
         */
        fun from(appStatus: AppStatus) =
            AppStatusDTO(
                appStatus.visibility,
                appStatus.readyPartners,
                appStatus.memoryAppUsage,
                appStatus.memoryAppFree,
                appStatus.memoryAppThreshold,
                appStatus.anrTotal,
                appStatus.crashTotal
            )
    }
}
