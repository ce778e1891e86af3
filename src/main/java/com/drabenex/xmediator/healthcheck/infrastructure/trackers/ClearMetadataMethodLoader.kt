/*
 * Looks up Bugsnag's static clearMetadata(String, String) method through reflection, returning
 * null on any lookup exception.
 */
package com.drabenex.xmediator.healthcheck.infrastructure.trackers

import java.lang.reflect.Method

internal class ClearMetadataMethodLoader : () -> Method? {

    override fun invoke(): Method? {
        return try {
            Class.forName("com.bugsnag.android.Bugsnag").getMethod(
                "clearMetadata",
                String::class.java,
                String::class.java
            )
        } catch (e: Exception) {
            null
        }
    }
}
