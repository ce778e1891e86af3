/*
 * toString delegates to key(this), so string use yields the key text.
 */
package com.drabenex.android.xmediator.device_properties.domain

enum class CustomKey {
    NETWORK_READY,
    ROUND_TRIP_LATENCY,
    ADS_IFA,
    SESSION_ID;

    override fun toString(): String {
        return key(this)
    }
}
