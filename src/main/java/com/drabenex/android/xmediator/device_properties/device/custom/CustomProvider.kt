package com.drabenex.android.xmediator.device_properties.device.custom

import android.app.Application
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider

/**
 * Allows to include custom key-value pairs to the [DeviceProperties] object.
 */
class CustomProvider(private val defaultLevel: InfoLevel = InfoLevel.LOW) : PropertyProvider {

    private var lowInfoMap: MutableMap<String, Any> = mutableMapOf()
    private var mediumInfoMap: MutableMap<String, Any> =mutableMapOf()
    private var highInfoMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Adds a custom property to a specific level.
     *
     * @param property custom property to add.
     * @param infoLevel desired level to include custom properties.
     */
    fun addProperty(property: Pair<String, Any>, infoLevel: InfoLevel = InfoLevel.LOW) {
        // Properties at UNSET are stored with LOW ones. Any other level is silently ignored.
        when (infoLevel) {
            InfoLevel.LOW, InfoLevel.UNSET -> lowInfoMap[property.first] = property.second
            InfoLevel.MEDIUM -> mediumInfoMap[property.first] = property.second
            InfoLevel.HIGH -> highInfoMap[property.first] = property.second
            else -> {}
        }
    }

    /**
     * Returns a map of strings to any custom with the given [InfoLevel].
     *
     * @param infoLevel desired level to include custom properties.
     * @return a map of strings to any.
     */
    override fun getInfoMap(infoLevel: InfoLevel): Map<String, Any> {
        val levelToUse = if (infoLevel == InfoLevel.UNSET) defaultLevel else infoLevel
        // Low properties are always included. Medium ones appear only at MEDIUM, and high ones
        // only at HIGH, so HIGH yields low plus high but no medium. On a shared key, a high value
        // wins.
        return lowInfoMap + selectMediumMap(levelToUse) + selectHighMap(levelToUse)
    }

    private fun selectMediumMap(infoLevel: InfoLevel) =
        when (infoLevel) {
            InfoLevel.MEDIUM -> mediumInfoMap
            else -> emptyMap()
        }

    private fun selectHighMap(infoLevel: InfoLevel): Map<String, Any> {
        return when (infoLevel) {
            InfoLevel.HIGH -> highInfoMap
            else -> emptyMap()
        }
    }

    /**
     * Only the low map is cleared, so medium and high properties survive close.
     */
    override fun close() {
        lowInfoMap.clear()
    }

    /**
     * This drops any LOW or UNSET properties added before this call. Medium and high ones are
     * kept.
     */
    override fun initialize(application: Application) {
        lowInfoMap = mutableMapOf()
    }
}
