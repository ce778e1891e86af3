/*
 * A source of device properties, keyed by string and read at a chosen InfoLevel.
 */
package com.drabenex.android.xmediator.device_properties.domain

import android.app.Application

interface PropertyProvider {
    fun initialize(application: Application)
    fun getInfoMap(infoLevel: InfoLevel): Map<String, Any>
    fun close()
}
