/*
 * Looks up Bugsnag's static addMetadata(String, String, Object) method through reflection,
 * returning null when the class or method cannot be found or resolved.
 */
package com.drabenex.xmediator.healthcheck.infrastructure.trackers

import java.lang.reflect.Method

internal class AddMetadataMethodLoader : () -> Method? {

    override fun invoke(): Method? {
        return try {
            Class.forName("com.bugsnag.android.Bugsnag").getMethod(
                "addMetadata",
                String::class.java,
                String::class.java,
                Any::class.java
            )
        } catch (e: Exception) {
            null
        }
    }
}
