/*
 * Registers a fixed test device id and this device's id as Google Mobile Ads test devices, keeping
 * the other request settings, then opens the Ad Inspector and runs the callback once it closes.
 */
package com.drabenex.xmediator.mediation.google_ads.utils

import android.content.Context
import com.drabenex.xmediator.core.utils.DeviceInformation
import com.google.android.gms.ads.MobileAds

fun openAdInspector(
    context: Context,
    adInspectorClosedCallback: Runnable
) {
    val devices = listOf("B3EEABB8EE11C2BE770B684D95219ECB", DeviceInformation(context).deviceId)
    val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
        .setTestDeviceIds(devices)
        .build()
    MobileAds.setRequestConfiguration(requestConfiguration)
    MobileAds.openAdInspector(context) { adInspectorClosedCallback.run() }
}
