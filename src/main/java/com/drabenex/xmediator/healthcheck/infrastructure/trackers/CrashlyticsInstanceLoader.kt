/*
 * Gets the FirebaseCrashlytics singleton by reflectively calling its static getInstance, returning
 * null on any exception.
 */
package com.drabenex.xmediator.healthcheck.infrastructure.trackers

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsInstanceLoader : () -> Any? {

    override fun invoke(): Any? {
        return try {
            val clazz = FirebaseCrashlytics::class.java

            val method = clazz.getMethod("getInstance")

            // The receiver is null because getInstance is static.
            method.invoke(null)

        } catch (e: Exception) {
            null
        }
    }
}
