/*
 * Merges device information from property providers into one key-value map, filtered by provider
 * class and detail level. Call initialize first. It sets the active providers, and reads and close
 * act only on that list.
 */
package com.drabenex.android.xmediator.device_properties

import android.app.Application
import com.drabenex.android.xmediator.device_properties.device.custom.CustomProvider
import com.drabenex.android.xmediator.device_properties.device.hardware.HardwareProvider
import com.drabenex.android.xmediator.device_properties.device.lifecycle.LifecycleProvider
import com.drabenex.android.xmediator.device_properties.device.memory.MemoryProvider
import com.drabenex.android.xmediator.device_properties.device.network.NetworkProvider
import com.drabenex.android.xmediator.device_properties.device.software.SoftwareProvider
import com.drabenex.android.xmediator.device_properties.device.software.WebViewProvider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

object DeviceProperties : AutoCloseable {

    private val customProvider = CustomProvider()
    private val defaultProviders: List<PropertyProvider> = listOf(
        NetworkProvider(),
        MemoryProvider(),
        HardwareProvider(),
        SoftwareProvider(),
        LifecycleProvider(),
        WebViewProvider()
    )
    /**
     * Stays empty until initialize runs, so before that getInfoMap returns an empty map and close
     * does nothing.
     */
    private var activeProviders: List<PropertyProvider> = emptyList()

    fun addCustomProperty(property: Pair<String, Any>, infoLevel: InfoLevel = InfoLevel.UNSET) {
        customProvider.addProperty(property, infoLevel)
    }

    suspend fun initialize(application: Application, providers: List<PropertyProvider>) {
        // The custom provider goes last, so its keys override equal keys from the given providers.
        // Calling initialize again replaces the list.
        activeProviders = providers.toMutableList() + customProvider

        // Providers are initialized in turn on the IO dispatcher. CustomProvider.initialize resets
        // its low-level map, so low-level properties added before this are lost.
        withContext(Dispatchers.IO) {
            activeProviders.forEach {
                it.initialize(application)
            }
        }
    }

    /**
     * Returns the built-in providers, which are inactive until passed to initialize.
     */
    fun getAllProviders(): List<PropertyProvider> = defaultProviders

    fun getInfoMap(infoLevel: InfoLevel = InfoLevel.UNSET): Map<String, Any> =
        collectInfo({ true }, infoLevel)

    /**
     * Matches providers by exact runtime class, so passing MemoryProvider::class yields only that
     * provider's keys.
     */
    fun getInfoMap(
        providers: List<KClass<out PropertyProvider>>,
        infoLevel: InfoLevel = InfoLevel.UNSET
    ): Map<String, Any> = collectInfo({ providers.contains(it::class) }, infoLevel)

    /**
     * Reads the custom provider even before initialize. UNSET falls back to its LOW default.
     */
    fun getCustomProperty(key: Key, infoLevel: InfoLevel = InfoLevel.UNSET): Any? =
        customProvider.getInfoMap(infoLevel).retrieve(key, null)

    override fun close() {
        activeProviders.forEach(PropertyProvider::close)
    }

    private fun collectInfo(
        valid: (PropertyProvider) -> Boolean,
        infoLevel: InfoLevel
    ): Map<String, Any> {
        val infoMap = mutableMapOf<String, Any>()
        // Merges in list order, so for a duplicate key the later provider's value wins.
        activeProviders
            .filter(valid)
            .forEach { provider -> infoMap.putAll(provider.getInfoMap(infoLevel)) }
        return infoMap
    }
}
