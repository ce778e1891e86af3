/*
 * Collects OS version, user-agent and locale properties into a string map, adding more build
 * detail as the requested info level rises. initialize stores the Application and reads the
 * WebView user agent once; getInfoMap merges a core map with level-gated medium and high maps.
 */
package com.drabenex.android.xmediator.device_properties.device.software

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider
import com.drabenex.android.xmediator.device_properties.domain.key

internal class SoftwareProvider(
    private val defaultInfoLevel: InfoLevel = InfoLevel.LOW,
) : PropertyProvider {
    /**
     * Null before initialize and after close, and then country and language come out empty.
     */
    private var application: Application? = null
    /**
     * Set once in initialize; close leaves it in place.
     */
    private var userAgent: String? = null

    private fun buildHighLevelInfo(currentLevel: InfoLevel) = buildMap {
        if (currentLevel >= InfoLevel.HIGH) {
            put(key(Key.SOFTWARE_OS_VERSION_CODENAME), Build.VERSION.CODENAME)
            put(key(Key.SOFTWARE_OS_VERSION_PREVIEW_SDK_INT), Build.VERSION.PREVIEW_SDK_INT.toString())
        }
    }

    /**
     * Returned at every level; a null userAgent or configuration becomes an empty string.
     */
    private fun getCoreInfo(): Map<String, String> {
        val configuration = application?.resources?.configuration
        return mapOf(
            key(Key.SOFTWARE_OS_VERSION) to Build.VERSION.SDK_INT.toString(),
            key(Key.SOFTWARE_OS_VERSION_RELEASE) to Build.VERSION.RELEASE,
            key(Key.SOFTWARE_USER_AGENT) to (userAgent ?: ""),
            key(Key.SOFTWARE_COUNTRY) to configuration.getCountryCode(),
            key(Key.SOFTWARE_LANGUAGE) to configuration.getLanguageCode(),
        )
    }

    private fun buildMediumLevelInfo(currentLevel: InfoLevel) = buildMap {
        if (currentLevel >= InfoLevel.MEDIUM) {
            put(key(Key.SOFTWARE_OS_VERSION_SECURITY_PATCH), Build.VERSION.SECURITY_PATCH)
            put(key(Key.SOFTWARE_OS_VERSION_INCREMENTAL), Build.VERSION.INCREMENTAL)
        }
    }

    /**
     * Any exception while reading the default user agent is stored as an empty string.
     */
    private fun loadUserAgent() {
        userAgent = try {
            WebSettings.getDefaultUserAgent(application)
        } catch (_: Exception) {
            ""
        }
    }

    override fun getInfoMap(infoLevel: InfoLevel): Map<String, String> {
        // UNSET falls back to the level given at construction
        val currentLevel = if (infoLevel == InfoLevel.UNSET) defaultInfoLevel else infoLevel
        // When both level checks pass, the result holds five core entries plus two medium and two
        // high ones, nine in all.
        return getCoreInfo() + buildMediumLevelInfo(currentLevel) + buildHighLevelInfo(currentLevel)
    }

    override fun initialize(application: Application) {
        this.application = application
        loadUserAgent()
    }

    /**
     * Uses the configuration's first locale.
     */
    @Suppress("DEPRECATION")
    private fun Configuration?.getCountryCode(): String =
        this?.locales?.get(0)?.country ?: ""

    @Suppress("DEPRECATION")
    private fun Configuration?.getLanguageCode(): String =
        this?.locales?.get(0)?.language ?: ""

    override fun close() {
        application = null
    }
}
