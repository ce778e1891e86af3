/*
 * Holds a parsed banner load: placement id, cached banner ad, consent.
 */
package com.drabenex.xmediator.mediation.helium.entities

import com.chartboost.heliumsdk.ad.HeliumBannerAd

internal data class BannerParams(
    val placementId: String,
    val ad: HeliumBannerAd,
    val consent: Consent
)
