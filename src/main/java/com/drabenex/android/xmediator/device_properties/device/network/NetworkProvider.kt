package com.drabenex.android.xmediator.device_properties.device.network

import android.app.Application
import com.drabenex.android.xmediator.device_properties.device.network.service.NetworkProviderService
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider

/**
 * Every call is forwarded to NetworkProviderService, which is marked as requiring API level N
 * (24). This class holds no state of its own.
 */
class NetworkProvider : PropertyProvider {

    private val service: PropertyProvider

    init {
        service = NetworkProviderService()
    }

    override fun close() = service.close()
    override fun getInfoMap(infoLevel: InfoLevel) = service.getInfoMap(infoLevel)
    override fun initialize(application: Application) = service.initialize(application)
}
