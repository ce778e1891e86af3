/*
 * Changes the global MobileAds request configuration. Each function copies the current
 * configuration through toBuilder, so only the test device list or the child-directed tag changes.
 */
package com.drabenex.xmediator.mediation.google_ads.utils

import android.content.Context
import com.drabenex.xmediator.core.utils.DeviceInformation
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

fun setTestMode(
    isTest: Boolean,
    context: Context
) {
    val devices = arrayListOf<String>()
    // When isTest is false, the empty list clears any test devices set earlier, including the ones
    // set by openAdInspector.
    if(isTest) {
        devices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        devices.add(DeviceInformation(context).deviceId)
    }

    val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
        .setTestDeviceIds(devices)
        .build()

    MobileAds.setRequestConfiguration(requestConfiguration)
}

fun setCOPPA(isChildDirected: Boolean?) {
    // Null means no choice was given, so the current child-directed tag is left untouched.
    if(isChildDirected == null) return

    val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
        .setTagForChildDirectedTreatment(
            if (isChildDirected) RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
            else RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
        ).build()

    MobileAds.setRequestConfiguration(requestConfiguration)
}
