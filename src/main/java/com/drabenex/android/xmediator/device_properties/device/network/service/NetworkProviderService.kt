/*
 * Tracks the default network through a ConnectivityManager callback and caches the latest result.
 * initialize registers the callback, and each capability change or loss rewrites infoMap through
 * infoListener. getInfoMap returns whatever was last written, so callers see UNAVAILABLE until the
 * first callback arrives. close unregisters the same callback instance.
 */
package com.drabenex.android.xmediator.device_properties.device.network.service

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.NetworkType
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider
import com.drabenex.android.xmediator.device_properties.domain.key
import com.drabenex.android.xmediator.device_properties.domain.mapOf

@RequiresApi(Build.VERSION_CODES.N)
class NetworkProviderService : PropertyProvider {

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * This is lazy so the callback is built on first use in initialize, after infoListener below
     * has been assigned. Built eagerly here, it would capture a null listener.
     */
    private val connectivityCallback = lazy { ConnectivityCallback(infoListener) }
    private val connectivityCallbackGet by connectivityCallback
    private var infoMap: Map<String, Any> = mapOf(Key.CONNECTION_TYPE.key() to NetworkType.UNAVAILABLE.name)
    private val infoListener = { result: Map<String, Any> -> this.infoMap = result }

    override fun initialize(application: Application) {
        connectivityManager = (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).also {
            it.registerDefaultNetworkCallback(getConnectivityCallback())
        }
    }

    private fun getConnectivityCallback() = connectivityCallbackGet

    /**
     * Calling close before initialize hits the unset lateinit field. That exception, like one from
     * unregistering twice, is swallowed.
     */
    override fun close() {
        try {
            connectivityManager.unregisterNetworkCallback(getConnectivityCallback())
        } catch (e: Exception) {
        }
    }

    override fun getInfoMap(infoLevel: InfoLevel) = infoMap

    inner class ConnectivityCallback(private val listener: (Map<String, Any>) -> Unit) :
        ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Merges the classified connection type with the bandwidth estimates in kbps. On
            // duplicate keys, the right-hand map wins.
            listener(
                ConnectivityClassifier.getType(connectivityManager.activeNetworkInfo) + mapOf(
                    Key.DOWNSTREAM.key() to capabilities.linkDownstreamBandwidthKbps,
                    Key.UPSTREAM.key() to capabilities.linkUpstreamBandwidthKbps
                )
            )
        }

        /**
         * Replaces the whole map, so the bandwidth entries from the last change are dropped.
         */
        override fun onLost(network: Network) {
            listener(mapOf(NetworkType.UNAVAILABLE))
        }
    }
}
