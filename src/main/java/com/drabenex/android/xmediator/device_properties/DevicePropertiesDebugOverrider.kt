/*
 * Holds optional overrides for total memory and device model, both null until assigned.
 */
package com.drabenex.android.xmediator.device_properties

object DevicePropertiesDebugOverrider {

    var memoryTotal: Long? = null
    var deviceModel: String? = null
}
