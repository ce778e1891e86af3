/*
 * Wraps Firebase Crashlytics through reflection on the instance's runtime class. The instance and
 * the setCustomKey method are resolved lazily and cached. Every call turns a missing instance or a
 * failure into a no-op or false.
 */
package com.drabenex.xmediator.healthcheck.infrastructure.trackers

import java.lang.reflect.Method

/**
 * Accesses Firebase Crashlytics through reflection.
 */
class FirebaseHelper {

    private val crashlyticsInstance: Any? by lazy(CrashlyticsInstanceLoader()::invoke)
    /**
     * Null when the instance is null or the lookup throws; cached after the first access.
     */
    private val setCustomKeyMethod: Method? by lazy {
        try {
            val instance = crashlyticsInstance
            instance?.run {
                javaClass.getMethod(
                    "setCustomKey",
                    String::class.java,
                    String::class.java
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    fun setCustomKey(key: String, value: String?) {
        try {
            // A null value is passed through to setCustomKey unchanged.
            setCustomKeyMethod?.invoke(crashlyticsInstance, key, value)
        } catch (t: Throwable) {
            // Failures while calling Crashlytics are ignored.
        }
    }

    /**
     * This getter repeats the reflective lookup on every access rather than caching it.
     */
    private val didCrashMethod: Method?
        get() {
            return try {
                crashlyticsInstance?.javaClass?.getMethod("didCrashOnPreviousExecution")
            } catch (e: Exception) {
                null
            }
        }

    fun didCrashOnPreviousExecution(): Boolean = try {
        val didCrash = didCrashMethod?.invoke(crashlyticsInstance)
        // A missing method or a non-Boolean result counts as no crash.
        if (didCrash is Boolean) {
            didCrash
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }

    companion object
}
