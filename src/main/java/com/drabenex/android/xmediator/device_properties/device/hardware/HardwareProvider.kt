/*
 * Collects device identity, screen and build properties into one map under the PropertyProvider
 * contract. initialize keeps the application's Resources, which only the screen part reads. close
 * drops them, after which the screen values fall back to 0 and portrait. getInfoMap replaces UNSET
 * with the constructor's level and joins three maps: identity always, screen at MEDIUM or above,
 * and build at HIGH or above.
 */
package com.drabenex.android.xmediator.device_properties.device.hardware

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build.BOARD
import android.os.Build.BRAND
import android.os.Build.DEVICE
import android.os.Build.DISPLAY
import android.os.Build.HARDWARE
import android.os.Build.HOST
import android.os.Build.MANUFACTURER
import android.os.Build.MODEL
import android.os.Build.PRODUCT
import android.os.Build.TAGS
import android.os.Build.TYPE
import com.drabenex.android.xmediator.device_properties.DevicePropertiesDebugOverrider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider
import com.drabenex.android.xmediator.device_properties.domain.key

/**
 * The constructor level, HIGH by default, is used only when a caller passes InfoLevel.UNSET.
 */
internal class HardwareProvider(private val infoLevel: InfoLevel = InfoLevel.HIGH) :
    PropertyProvider {

    /**
     * Null before initialize and after close. getScreenInfo then reports 0 for density and both
     * pixel sizes.
     */
    private var resources: Resources? = null

    private fun getBuildInfo(currentLevel: InfoLevel): Map<String, Any> {
        // Below HIGH this adds no entries at all, not even empty values.
        return if (currentLevel >= InfoLevel.HIGH) mapOf(
            key(Key.HARDWARE_DEVICE) to DEVICE,
            key(Key.HARDWARE_BOARD) to BOARD,
            key(Key.HARDWARE_TYPE) to TYPE,
            key(Key.HARDWARE_TAGS) to TAGS,
            key(Key.HARDWARE_HOST) to HOST,
            key(Key.HARDWARE_PRODUCT) to PRODUCT,
            key(Key.HARDWARE_DISPLAY) to DISPLAY,
            key(Key.HARDWARE_HWD) to HARDWARE
        ) else emptyMap()
    }

    private fun getIdentityInfo(): Map<String, Any> {
        return mapOf(
            key(Key.HARDWARE_MANUFACTURER) to MANUFACTURER,
            key(Key.HARDWARE_MODEL) to (DevicePropertiesDebugOverrider.deviceModel ?: MODEL),
            key(Key.HARDWARE_BRAND) to BRAND
        )
    }

    private fun getScreenInfo(currentLevel: InfoLevel): Map<String, Any> {
        // Each metric falls back to 0 on its own when resources is missing.
        val densityDpi = resources?.displayMetrics?.densityDpi ?: 0
        val pxHeight = resources?.displayMetrics?.heightPixels ?: 0
        val pxWidth = resources?.displayMetrics?.widthPixels ?: 0
        return if (currentLevel >= InfoLevel.MEDIUM) mapOf(
            key(Key.HARDWARE_DENSITY_DPI) to densityDpi,
            key(Key.HARDWARE_PIXELS_WIDTH) to if (isPortrait(resources)) pxWidth else pxHeight,
            key(Key.HARDWARE_PIXELS_HEIGHT) to if (isPortrait(resources)) pxHeight else pxWidth,
            key(Key.HARDWARE_ORIENTATION) to if (isPortrait(resources)) ORIENTATION_PORTRAIT else ORIENTATION_LANDSCAPE
        ) else emptyMap()
    }

    override fun getInfoMap(infoLevel: InfoLevel): Map<String, Any> {
        val currentLevel = if (infoLevel == InfoLevel.UNSET) this.infoLevel else infoLevel
        // With map plus, a later map wins on a shared key, so build entries would override screen
        // entries, which would override identity entries.
        return getIdentityInfo() + getScreenInfo(currentLevel) + getBuildInfo(currentLevel)
    }

    private fun isPortrait(resources: Resources?): Boolean {
        // With no resources, orientation counts as portrait, matching the unswapped width and
        // height above.
        resources ?: return true
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun close() {
        resources = null
    }

    override fun initialize(application: Application) {
        resources = application.resources
    }

    companion object {
        const val ORIENTATION_PORTRAIT = "portrait"
        const val ORIENTATION_LANDSCAPE = "landscape"
    }
}
