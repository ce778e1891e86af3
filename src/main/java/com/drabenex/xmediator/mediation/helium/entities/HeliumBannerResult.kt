/*
 * Bundles a banner outcome: a winning bid info map, an optional load id and an optional error.
 */
package com.drabenex.xmediator.mediation.helium.entities

import com.chartboost.heliumsdk.domain.ChartboostMediationAdException

internal data class HeliumBannerResult(
    val winningBidInfo: Map<String, String>,
    val loadId: String?,
    val error: ChartboostMediationAdException?
)
