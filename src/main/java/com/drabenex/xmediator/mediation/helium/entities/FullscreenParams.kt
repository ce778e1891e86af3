/*
 * Holds a parsed fullscreen load: placement id, cached fullscreen ad and consent values.
 */
package com.drabenex.xmediator.mediation.helium.entities

import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAd

internal data class FullscreenParams(
    val placementId: String,
    val ad: ChartboostMediationFullscreenAd,
    val consent: Consent
)
