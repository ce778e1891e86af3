/*
 * Builds a snapshot of the app's current state for waterfall requests. It combines the networks
 * reported by the stats repository with device properties read from the memory, lifecycle, custom
 * and WebView providers. Each call queries both sources afresh, so nothing is cached between
 * calls.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import com.drabenex.android.xmediator.device_properties.DeviceProperties
import com.drabenex.android.xmediator.device_properties.device.custom.CustomProvider
import com.drabenex.android.xmediator.device_properties.device.lifecycle.LifecycleProvider
import com.drabenex.android.xmediator.device_properties.device.memory.MemoryProvider
import com.drabenex.android.xmediator.device_properties.device.software.WebViewProvider
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.retrieve
import com.drabenex.xmediator.core.domain.stats.StatsRepository
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatus
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider

class AppStatusProviderDefault(private val statsRepository: StatsRepository) : AppStatusProvider {
    override fun get(): AppStatus {
        val networks = statsRepository.getNetworks()
        // Only these provider classes are queried, so keys served by any other provider are absent
        // from the map and fall back to the defaults given below.
        val deviceInfo = DeviceProperties.getInfoMap(
            listOf(
                MemoryProvider::class,
                LifecycleProvider::class,
                CustomProvider::class,
                WebViewProvider::class
            )
        )

        // Missing keys become null, except visibility, which falls back to an empty string. An
        // empty network list is sent as null rather than as an empty list.
        return AppStatus(
            visibility = deviceInfo.retrieve(Key.LIFECYCLE_APP_VISIBILITY, ""),
            readyPartners = networks.ifEmpty { null },
            memoryAppUsage = deviceInfo.retrieve<Int?>(Key.MEMORY_APP_USAGE, null),
            memoryAppFree = deviceInfo.retrieve<Int?>(Key.MEMORY_APP_FREE_PERCENTAGE, null),
            memoryAppThreshold = deviceInfo.retrieve<Int?>(Key.MEMORY_APP_MAX, null),
            anrTotal = deviceInfo.retrieve<Int?>(Key.TOTAL_ANR, null),
            crashTotal = deviceInfo.retrieve<Int?>(Key.TOTAL_CRASH, null)
        )
    }
}
