/*
 * Builds a Device snapshot by collecting one property map from six device-property providers,
 * reading each field from it with a fallback default, and adding the xifa from the injected
 * XIfaProvider. Screen size in pixels and density drive a phone/tablet classification. The
 * assembled Device goes through the ChildDirectedClearProcessor before it is returned, so callers
 * receive its output rather than the raw values.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import com.drabenex.android.xmediator.device_properties.DeviceProperties
import com.drabenex.android.xmediator.device_properties.device.custom.CustomProvider
import com.drabenex.android.xmediator.device_properties.device.hardware.HardwareProvider
import com.drabenex.android.xmediator.device_properties.device.memory.MemoryProvider
import com.drabenex.android.xmediator.device_properties.device.network.NetworkProvider
import com.drabenex.android.xmediator.device_properties.device.software.SoftwareProvider
import com.drabenex.android.xmediator.device_properties.device.software.WebViewProvider
import com.drabenex.android.xmediator.device_properties.domain.CustomKey
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.retrieve
import com.drabenex.xmediator.core.domain.consent.ChildDirectedClearProcessor
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider
import kotlin.math.pow
import kotlin.math.sqrt

class DeviceProviderDefault(
    private val xifaProvider: XIfaProvider,
    private val childDirectedClearProcessor: ChildDirectedClearProcessor,
) : DeviceProvider {

    override suspend fun get(): Device {
        // One property lookup per call, made with InfoLevel.UNSET; every field below is read from
        // this map, so a key these providers don't fill falls back to its default.
        val infoMap = DeviceProperties.getInfoMap(
            listOf(
                SoftwareProvider::class,
                HardwareProvider::class,
                NetworkProvider::class,
                MemoryProvider::class,
                CustomProvider::class,
                WebViewProvider::class,
            ),
            InfoLevel.UNSET,
        )
        // Missing height, width or density default to 0, and those zeros also feed the device type
        // computed below.
        val pixelHeight: Int = infoMap.retrieve(key = Key.HARDWARE_PIXELS_HEIGHT, defaultValue = 0)
        val pixelWidth: Int = infoMap.retrieve(key = Key.HARDWARE_PIXELS_WIDTH, defaultValue = 0)
        val density: Int = infoMap.retrieve(key = Key.HARDWARE_DENSITY_DPI, defaultValue = 0)
        // The value under SOFTWARE_COUNTRY is stored in carrier and later passed as the Device's
        // country.
        val carrier: String = infoMap.retrieve(key = Key.SOFTWARE_COUNTRY, defaultValue = "")
        val userAgent: String = infoMap.retrieve(key = Key.SOFTWARE_USER_AGENT, defaultValue = "")
        val deviceType: String = classifyDeviceType(
            pixelWidth = pixelWidth,
            pixelHeight = pixelHeight,
            ppi = density,
        )
        // Defaults to portrait when the map has no orientation entry.
        val orientation: String =
            infoMap.retrieve(key = Key.HARDWARE_ORIENTATION, defaultValue = "portrait")
        val make: String = infoMap.retrieve(key = Key.HARDWARE_BRAND, defaultValue = "")
        val model: String = infoMap.retrieve(key = Key.HARDWARE_MODEL, defaultValue = "")
        val os = "android"
        val osv: String = infoMap.retrieve(key = Key.SOFTWARE_OS_VERSION, defaultValue = "0")
        val osvr: String = infoMap.retrieve(key = Key.SOFTWARE_OS_VERSION_RELEASE, defaultValue = "0")
        val hwv: String = infoMap.retrieve(key = Key.HARDWARE_HWD, defaultValue = "")
        val ifa: String = infoMap.retrieve(key = CustomKey.ADS_IFA, defaultValue = "")
        // Suspends on the XIfaProvider; unlike the other fields, this value doesn't come from the
        // property map.
        val xifa = xifaProvider.provide()
        val connectionType: String = infoMap.retrieve(key = Key.CONNECTION_TYPE, defaultValue = "")
        // Memory figures use -1 rather than 0 when absent.
        val memoryTotal: Int = infoMap.retrieve(key = Key.MEMORY_TOTAL, defaultValue = -1)
        val memoryFree: Int = infoMap.retrieve(key = Key.MEMORY_FREE, defaultValue = -1)
        val memoryThreshold: Int = infoMap.retrieve(key = Key.MEMORY_THRESHOLD, defaultValue = -1)
        val language: String = infoMap.retrieve(key = Key.SOFTWARE_LANGUAGE, defaultValue = "")
        // The WebView package fields are the only nullable ones: absent entries stay null instead
        // of taking a string default.
        val wvPackageName: String? =
            infoMap.retrieve(key = Key.WEB_VIEW_PACKAGE_NAME, defaultValue = null)
        val wvPackageVersion: String? =
            infoMap.retrieve(key = Key.WEB_VIEW_PACKAGE_VERSION, defaultValue = null)
        return childDirectedClearProcessor.clearDevice(
            Device(
                country = carrier,
                ua = userAgent,
                deviceType = deviceType,
                orientation = orientation,
                make = make,
                model = model,
                os = os,
                osv = osv,
                osvr = osvr,
                hwv = hwv,
                h = pixelHeight,
                w = pixelWidth,
                ppi = density,
                ifa = ifa,
                xifa = xifa,
                connectionType = connectionType,
                memoryTotal = memoryTotal,
                memoryFree = memoryFree,
                memoryThreshold = memoryThreshold,
                language = language,
                webViewPackage = wvPackageName,
                webViewVersion = wvPackageVersion,
            ),
        )
    }

    /**
     * Converts pixels to inches by dividing by ppi, then compares the Pythagorean diagonal with
     * the threshold. For example, 1080x2400 at 420 ppi gives about 2.57 by 5.71 inches, a
     * 6.27-inch diagonal, so the result is phone. By contrast, 1600x2560 at 320 ppi gives 5 by 8
     * inches, about 9.43, so the result is tablet.
     */
    private fun classifyDeviceType(pixelWidth: Int, pixelHeight: Int, ppi: Int): String {
        // With ppi 0 both divisions are by 0.0. If both pixel counts are nonzero they become
        // Infinity and the result is tablet. If either count is 0 the result is NaN, the
        // comparison fails, and the device is classed as phone.
        val widthInInches = pixelWidth / ppi.toDouble()
        val heightInInches = pixelHeight / ppi.toDouble()
        val diagonalInInches = sqrt(widthInInches.pow(2) + heightInInches.pow(2))
        return if (diagonalInInches >= TABLET_THRESHOLD_INCHES) TABLET else PHONE
    }

    private companion object {
        /**
         * The comparison is inclusive: a diagonal of exactly 7.0 inches counts as a tablet.
         */
        const val TABLET_THRESHOLD_INCHES = 7.0
        const val TABLET = "tablet"
        const val PHONE = "phone"
    }
}
