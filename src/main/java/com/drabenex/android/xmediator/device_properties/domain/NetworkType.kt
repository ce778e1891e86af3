/*
 * Names the kind of network connection and splits mobile connections by generation.
 */
package com.drabenex.android.xmediator.device_properties.domain

enum class NetworkType {
    UNAVAILABLE,
    WIFI,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    MOBILE_5G,
    MOBILE_UNKNOWN,
}
