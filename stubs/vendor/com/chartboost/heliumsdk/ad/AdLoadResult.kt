// Stand-in for Chartboost Mediation's SDK (com.chartboost.heliumsdk), which no registry reachable here serves:
// the members the SDK's Helium adapters call, with no auction service behind them (see HeliumSdk).
package com.chartboost.heliumsdk.ad

import com.chartboost.heliumsdk.domain.ChartboostMediationError

/** A load's answer: its id and, when it failed, why. */
open class AdLoadResult(val loadId: String, val error: ChartboostMediationError?)

class ChartboostMediationFullscreenAdLoadResult(
    val ad: ChartboostMediationFullscreenAd?,
    loadId: String,
    error: ChartboostMediationError?,
) : AdLoadResult(loadId, error)

class ChartboostMediationAdShowResult(val error: ChartboostMediationError?)
