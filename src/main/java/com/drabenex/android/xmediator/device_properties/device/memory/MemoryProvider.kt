/*
 * Reports system memory from ActivityManager, the app's heap from Runtime, and per-category stats
 * from Debug.MemoryInfo, gated by info level. The level defaults to LOW. The ActivityManager
 * snapshot is filled only in initialize, so system figures describe that moment, while heap and
 * debug figures are read at each getInfoMap call. After close the snapshot is null and getInfoMap
 * returns an empty map until initialize runs again.
 */
package com.drabenex.android.xmediator.device_properties.device.memory

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Debug
import com.drabenex.android.xmediator.device_properties.DevicePropertiesDebugOverrider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider
import com.drabenex.android.xmediator.device_properties.domain.key

internal class MemoryProvider(private val infoLevel: InfoLevel = InfoLevel.LOW) :
    PropertyProvider {

    /**
     * This object is created at construction, so getInfoMap does not return empty before
     * initialize. It returns whatever the object holds until initialize fills it.
     */
    private var memoryInfo: ActivityManager.MemoryInfo? = ActivityManager.MemoryInfo()

    @Suppress("DEPRECATION")
    private fun getDebugMemoryStats(currentLevel: InfoLevel): Map<String, Long> {
        @Suppress("DEPRECATION")
        if (currentLevel >= InfoLevel.HIGH) {
            // Debug.getMemoryInfo fills the new object in place. The filter drops stats with no
            // mapped key before keys are renamed, so unknown stats never collapse onto the empty
            // key. Values go through toLong and then kBytesToMB.
            return Debug.MemoryInfo().also { Debug.getMemoryInfo(it) }
                .memoryStats
                .filter { it.toMemoryKey().isNotEmpty() }
                .mapValues { it.value.toLong().kBytesToMB() }
                .mapKeys { it.toMemoryKey() }
        }
        return emptyMap()
    }

    // Maps Debug.MemoryInfo stat names to property keys; unknown stats give an empty key
    private fun Map.Entry<String, *>.toMemoryKey(): String {
        return when (key) {
            "summary.java-heap" -> key(Key.MEMORY_HEAP_JAVA_USAGE)
            "summary.total-pss" -> key(Key.MEMORY_APP_USAGE)
            "summary.private-other" -> key(Key.MEMORY_HEAP_OTHER_USAGE)
            "summary.native-heap" -> key(Key.MEMORY_HEAP_NATIVE_USAGE)
            "summary.stack" -> key(Key.MEMORY_HEAP_STACK_USAGE)
            "summary.system" -> key(Key.MEMORY_HEAP_SYSTEM_USAGE)
            "summary.code" -> key(Key.MEMORY_HEAP_CODE_USAGE)
            "summary.graphics" -> key(Key.MEMORY_HEAP_GRAPHIC_USAGE)
            else -> ""
        }
    }

    private fun getSystemMemoryInfo(): Map<String, Any> {
        // This is reached only from getInfoMap, after it has checked memoryInfo for null.
        val info = memoryInfo!!
        return mapOf(
            key(Key.MEMORY_TOTAL) to
                (DevicePropertiesDebugOverrider.memoryTotal ?: bytesToMB(info.totalMem)),
            key(Key.MEMORY_FREE) to bytesToMB(info.availMem),
            key(Key.MEMORY_FREE_PERCENTAGE) to info.availMem.let { (it.toDouble() / info.totalMem) * 100 }
                .toInt(),
            key(Key.MEMORY_THRESHOLD) to bytesToMB(info.threshold)
        )
    }

    private fun getAppMemoryInfo(currentLevel: InfoLevel) =
        if (currentLevel >= InfoLevel.MEDIUM) getRuntimeMemoryInfo() else emptyMap()

    private fun getRuntimeMemoryInfo() = mutableMapOf<String, Any>().apply {
        Runtime.getRuntime().let { runtime ->
            val appUsage = runtime.totalMemory() - runtime.freeMemory()
            val freePercentage =
                ((runtime.maxMemory() - appUsage) / runtime.maxMemory().toDouble() * 100).toInt()
            put(key(Key.MEMORY_APP_USAGE), bytesToMB(appUsage))
            put(key(Key.MEMORY_APP_FREE_PERCENTAGE), freePercentage)
            put(key(Key.MEMORY_APP_MAX), bytesToMB(runtime.maxMemory()))
        }
    }

    override fun getInfoMap(infoLevel: InfoLevel): Map<String, Any> {
        val currentLevel = if (infoLevel == InfoLevel.UNSET) this.infoLevel else infoLevel
        return if (memoryInfo != null)
            // The debug stats come last, so at HIGH the "summary.total-pss" value replaces the
            // runtime MEMORY_APP_USAGE entry, since both use the same key.
            getSystemMemoryInfo() +
                getAppMemoryInfo(currentLevel) +
                getDebugMemoryStats(currentLevel)
        else emptyMap<String, Any>()
    }

    override fun close() {
        memoryInfo = null
    }

    override fun initialize(application: Application) {
        val activityManager =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // This reuses the existing snapshot, or creates a new one when close has cleared it, so
        // initialize can run again after close.
        activityManager.getMemoryInfo(memoryInfo ?: ActivityManager.MemoryInfo().also { memoryInfo = it })
    }
}
