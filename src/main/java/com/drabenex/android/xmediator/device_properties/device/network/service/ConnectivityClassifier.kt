/*
 * Turns a NetworkInfo snapshot into a connection-type map built from NetworkType. getType first
 * sorts by transport and reads the subtype only for mobile links, where toNetworkType groups
 * telephony radio codes by generation. It keeps no state, so the callback-based and
 * broadcast-based providers both call it directly.
 */
package com.drabenex.android.xmediator.device_properties.device.network.service

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN
import com.drabenex.android.xmediator.device_properties.domain.NetworkType
import com.drabenex.android.xmediator.device_properties.domain.mapOf

object ConnectivityClassifier {

    /**
     * A null NetworkInfo, meaning there is no active network, gives UNAVAILABLE. Any transport
     * other than mobile or Wi-Fi, such as Ethernet, falls to MOBILE_UNKNOWN.
     */
    fun getType(networkInfo: NetworkInfo?) = when (networkInfo) {
        null -> mapOf(NetworkType.UNAVAILABLE)
        else -> when (networkInfo.type) {
            ConnectivityManager.TYPE_MOBILE -> mapOf(toNetworkType(networkInfo.subtype))
            ConnectivityManager.TYPE_WIFI -> mapOf(NetworkType.WIFI)
            else -> mapOf(NetworkType.MOBILE_UNKNOWN)
        }
    }

    /**
     * Groups radio technology codes by generation. For example, an HSPA+ subtype
     * (NETWORK_TYPE_HSPAP) lands in MOBILE_3G and an LTE subtype in MOBILE_4G.
     */
    private fun toNetworkType(subType: Int) = when (subType) {
        NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA,
        NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN,
        NETWORK_TYPE_GSM -> NetworkType.MOBILE_2G
        NETWORK_TYPE_UMTS, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA,
        NETWORK_TYPE_HSPA, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD,
        NETWORK_TYPE_HSPAP, NETWORK_TYPE_TD_SCDMA -> NetworkType.MOBILE_3G
        NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G
        NETWORK_TYPE_NR -> NetworkType.MOBILE_5G
        // IWLAN carries mobile traffic over Wi-Fi, so a mobile connection on it is reported as
        // WIFI.
        NETWORK_TYPE_IWLAN -> NetworkType.WIFI
        // Unknown, and any code not listed here, gives MOBILE_UNKNOWN.
        NETWORK_TYPE_UNKNOWN -> NetworkType.MOBILE_UNKNOWN
        else -> NetworkType.MOBILE_UNKNOWN
    }
}
