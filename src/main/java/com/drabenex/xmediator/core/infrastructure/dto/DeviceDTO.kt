/*
 * Carries a tracking Device's fields as a flat Gson-serializable object, where each property's
 * JSON key comes from its @SerializedName annotation rather than its Kotlin name, so renaming a
 * property leaves the wire format unchanged. The companion factory builds one from a Device field
 * by field.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.Device
import com.google.gson.annotations.SerializedName

/**
 * Only the two web view fields are nullable; whether their nulls appear in the JSON or are left
 * out depends on the Gson instance's serializeNulls setting.
 */
data class DeviceDTO(
    @SerializedName("country") val country: String,
    @SerializedName("ua") val ua: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("orientation") val orientation: String,
    @SerializedName("make") val make: String,
    @SerializedName("model") val model: String,
    @SerializedName("os") val os: String,
    @SerializedName("osv") val osv: String,
    @SerializedName("osvr") val osvr: String,
    @SerializedName("hwv") val hwv: String,
    @SerializedName("h") val h: Int,
    @SerializedName("w") val w: Int,
    @SerializedName("ppi") val ppi: Int,
    @SerializedName("ifa") val ifa: String,
    @SerializedName("x_ifa") val xifa: String,
    @SerializedName("connection_type") val connectionType: String,
    @SerializedName("memory_total") val memoryTotal: Int,
    @SerializedName("memory_free") val memoryFree: Int,
    @SerializedName("memory_threshold") val memoryThreshold: Int,
    @SerializedName("language") val language: String,
    @SerializedName("web_view_package") val webViewPackage: String?,
    @SerializedName("web_view_version") val webViewVersion: String?
) {
    companion object {
        /**
         * Arguments are passed by position, so any added or reordered constructor parameter must
         * be mirrored here; swapping same-typed fields such as h and w would still compile.
         */
        fun from(device: Device): DeviceDTO = DeviceDTO(
            device.country,
            device.ua,
            device.deviceType,
            device.orientation,
            device.make,
            device.model,
            device.os,
            device.osv,
            device.osvr,
            device.hwv,
            device.h,
            device.w,
            device.ppi,
            device.ifa,
            device.xifa,
            device.connectionType,
            device.memoryTotal,
            device.memoryFree,
            device.memoryThreshold,
            device.language,
            device.webViewPackage,
            device.webViewVersion
        )
    }
}
