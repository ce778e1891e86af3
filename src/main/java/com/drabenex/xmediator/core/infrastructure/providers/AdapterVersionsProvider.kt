/*
 * Collects adapter version strings from the app's manifest meta-data and serves them as a map
 * keyed by meta-data name. init reads the application info through the flags-object overload on
 * Tiramisu and later, or the deprecated int overload before that. It keeps only keys that begin
 * with the mediation prefix and stores each value in a shared mutable map. getAdapterVersions logs
 * and returns that same map, so it is empty until init has run.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

private const val ADAPTER_VERSION_PREFIX = "com.drabenex.xmediator.mediation"

internal class AdapterVersionsProvider(
    private val applicationContext: Context
) {

    /**
     * Handed out directly by getAdapterVersions, so callers see later changes; a repeated init
     * overwrites matching keys but never removes old ones.
     */
    private val adapterVersions = mutableMapOf<String, String>()

    fun getAdapterVersions(): Map<String, String> {
        XMediatorLogger.info(Category.init) { "Adapter versions: $adapterVersions" }
        return adapterVersions
    }

    fun init() {
        try {
            val info: ApplicationInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                applicationContext.packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                applicationContext.packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.GET_META_DATA
                )
            }
            // With no meta-data bundle, orEmpty yields no keys and the map is left unchanged.
            val keys = info.metaData?.keySet().orEmpty().filter {
                it.startsWith(ADAPTER_VERSION_PREFIX)
            }

            for (key in keys) {
                // A value that is null or not a string is stored as an empty string.
                val value = info.metaData.getString(key, "")
                adapterVersions[key] = value
            }

        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package is caught, and the map then keeps whatever it already held.
            XMediatorLogger.error(Category.init) { "Failed to get adapter versions: $e" }
        }
    }
}
