package com.galvibex.android.app.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote settings, through Firebase Remote Config. Until a fetch succeeds (and offline it
 * never does) every key reads as its default.
 */
object RemoteConfig {

    private val config: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    /** Fetches the newest values; once activated they hold for the reads that follow. */
    @JvmStatic
    fun fetch() {
        config.fetchAndActivate()
    }

    /** The value of key, or 0 when it has none. */
    @JvmStatic
    fun getInt(key: String): Int = config.getLong(key).toInt()

    /** The value of key, or defaultValue when it has none. */
    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int {
        val value = config.getValue(key)
        return if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) defaultValue else value.asLong().toInt()
    }
}
