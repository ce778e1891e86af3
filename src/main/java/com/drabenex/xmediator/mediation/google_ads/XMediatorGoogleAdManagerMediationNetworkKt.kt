/*
 * Copies each custom-targeting pair onto an Ad Manager request builder; a null map adds nothing.
 */
package com.drabenex.xmediator.mediation.google_ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal fun AdManagerAdRequest.Builder.addCustomTargeting(customTargeting: Map<String, String>?) = apply {
    customTargeting?.entries?.forEach {
        addCustomTargeting(it.key, it.value)
    }
}
