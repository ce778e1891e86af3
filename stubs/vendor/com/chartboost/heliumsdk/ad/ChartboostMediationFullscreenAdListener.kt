// Stand-in for Chartboost Mediation's SDK (com.chartboost.heliumsdk), which no registry reachable here serves:
// the members the SDK's Helium adapters call, with no auction service behind them (see HeliumSdk).
package com.chartboost.heliumsdk.ad

import com.chartboost.heliumsdk.domain.ChartboostMediationAdException

interface ChartboostMediationFullscreenAdListener {
    fun onAdClicked(ad: ChartboostMediationFullscreenAd)
    fun onAdClosed(ad: ChartboostMediationFullscreenAd, error: ChartboostMediationAdException?)
    fun onAdExpired(ad: ChartboostMediationFullscreenAd)
    fun onAdImpressionRecorded(ad: ChartboostMediationFullscreenAd)
    fun onAdRewarded(ad: ChartboostMediationFullscreenAd)
}

interface ChartboostMediationFullscreenAdLoadListener {
    fun onAdLoaded(result: ChartboostMediationFullscreenAdLoadResult)
}

interface ChartboostMediationFullscreenAdShowListener {
    fun onAdShown(result: ChartboostMediationAdShowResult)
}
