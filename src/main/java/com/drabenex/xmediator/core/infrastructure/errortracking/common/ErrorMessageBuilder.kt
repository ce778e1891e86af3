/*
 * Serializes an ErrorReport to a JSON string, together with the device from DeviceProvider and the
 * XMediatorToggles values. buildFor reads the report's fields and the device, and buildJson maps
 * them into a single JSONObject.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common

import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.utils.XMediatorToggles
import org.json.JSONObject

class ErrorMessageBuilder(
    private val deviceProvider: DeviceProvider
) {

    suspend fun buildFor(errorReport: ErrorReport): String =
        buildJson(
            errorReport.id,
            errorReport.type,
            errorReport.timestamp,
            errorReport.component,
            errorReport.message,
            errorReport.threadCount,
            errorReport.stacktrace,
            deviceProvider.get()
        )

    private fun buildJson(
        id: String,
        type: String,
        timestamp: Long,
        component: String?,
        message: String?,
        threadsCount: Int?,
        stackTraceString: String?,
        device: Device?
    ): String {
        return JSONObject().apply {
            put("id", id)
            put("type", type)
            put("timestamp", timestamp)
            // putOpt does nothing for a null value, so a missing component, message, thread count
            // or stacktrace leaves its key out of the JSON instead of writing null.
            putOpt("component", component)
            putOpt("message", message)
            putOpt("threads_count", threadsCount)
            put("toggles", XMediatorToggles.all)
            putOpt("stacktrace", stackTraceString)
            // With no device, the "device" key is left out entirely. Inside the device object,
            // each null device field is likewise dropped.
            if (device != null) {
                val deviceJson = JSONObject().apply {
                    putOpt("make", device.make)
                    putOpt("model", device.model)
                    putOpt("os", device.os)
                    putOpt("osv", device.osv)
                    putOpt("osvr", device.osvr)
                    putOpt("memory_free", device.memoryFree)
                    putOpt("memory_threshold", device.memoryThreshold)
                    putOpt("memory_total", device.memoryTotal)
                    putOpt("web_view_package", device.webViewPackage)
                    putOpt("web_view_version", device.webViewVersion)
                }
                putOpt("device", deviceJson)
            }
        }.toString()
    }

}
