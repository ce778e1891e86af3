/*
 * Keeps the connection type current on older platforms by listening for connectivity-change
 * broadcasts. The receiver writes into the companion's legacyConnectionType, so all instances
 * share one value, and getInfoMap returns it whatever the info level.
 */
package com.drabenex.android.xmediator.device_properties.device.network.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.NetworkType
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider
import com.drabenex.android.xmediator.device_properties.domain.mapOf

class NetworkProviderServiceLegacy : PropertyProvider {

    companion object {
        var legacyConnectionType: Map<String, String> = mapOf(NetworkType.UNAVAILABLE)
    }

    private lateinit var application: Application

    override fun initialize(application: Application) {
        this.application = application
        this.application.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun close() {
        // Exceptions from a receiver that was never registered, or from close before initialize,
        // are ignored.
        try {
            application.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    override fun getInfoMap(infoLevel: InfoLevel): Map<String, String> {
        return legacyConnectionType
    }

    private val receiver: NetworkReceiver = NetworkReceiver()

    /**
     * This is a nested rather than inner class, so it reaches only the companion state. If no
     * ConnectivityManager is returned, the previous value is kept.
     */
    class NetworkReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (manager != null) {
                legacyConnectionType =
                    ConnectivityClassifier.getType(manager.activeNetworkInfo)
            }
        }
    }
}
