package com.drabenex.android.xmediator.device_properties.device.network

import android.app.Application
import android.os.Build
import com.drabenex.android.xmediator.device_properties.device.network.service.NetworkProviderService
import com.drabenex.android.xmediator.device_properties.device.network.service.NetworkProviderServiceLegacy
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider

/**
 * Every call is forwarded to NetworkProviderService, which requires API level N (24), or below
 * that to NetworkProviderServiceLegacy. This class holds no state of its own.
 */
class NetworkProvider : PropertyProvider {

    private val service: PropertyProvider

    init {
        service = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NetworkProviderService() else NetworkProviderServiceLegacy()
    }

    override fun close() = service.close()
    override fun getInfoMap(infoLevel: InfoLevel) = service.getInfoMap(infoLevel)
    override fun initialize(application: Application) = service.initialize(application)
}
