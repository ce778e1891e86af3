/*
 * Sends metadata to Bugsnag under the "xmed" section through reflected static methods. Each method
 * is resolved once, lazily, and any failure while calling it is swallowed.
 */
package com.drabenex.xmediator.healthcheck.infrastructure.trackers

import java.lang.reflect.Method

/**
 * Calls Bugsnag through reflection.
 */
class BugsnagHelper {

    /**
     * The lazy delegate runs the lookup once and caches its result, including a null one.
     */
    private val addMetadataMethod: Method? by lazy(AddMetadataMethodLoader()::invoke)
    private val clearMetadataMethod: Method? by lazy(ClearMetadataMethodLoader()::invoke)

    fun addMetadata(key: String, value: String?) {
        try {
            // A null value removes the key from the section instead of storing null.
            if (value == null) {
                clearMetadataMethod?.invoke(null, "xmed", key)
            } else {
                addMetadataMethod?.invoke(null, "xmed", key, value)
            }
        } catch (t: Throwable) {
            // Failures while calling Bugsnag are ignored.
        }
    }

    companion object

}
