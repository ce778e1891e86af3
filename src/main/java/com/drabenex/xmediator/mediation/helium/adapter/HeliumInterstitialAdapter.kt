/*
 * Wraps a Chartboost Mediation fullscreen ad that the adapter receives ready-made as an
 * interstitial for the mediator. Loading makes no request. When the fullscreen cache flag is on,
 * it checks that HeliumFullscreenCache still holds an entry for the placement, reports loaded,
 * then removes that entry. Showing first attaches an event listener to the ad and then shows it,
 * turning SDK callbacks into showListener events. onDestroy invalidates the ad only when a global
 * flag allows it.
 */
package com.drabenex.xmediator.mediation.helium.adapter

import android.app.Activity
import com.chartboost.heliumsdk.ad.ChartboostMediationAdShowResult
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAd
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAdListener
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAdShowListener
import com.chartboost.heliumsdk.domain.ChartboostMediationAdException
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.helium.XMediatorHeliumMediationNetwork
import com.drabenex.xmediator.mediation.helium.entities.FullscreenParams
import com.drabenex.xmediator.mediation.helium.utils.helium
import com.drabenex.xmediator.mediation.helium.utils.showFailed

/**
 * The ad and placementId come from params and stay fixed for the adapter's lifetime.
 */
internal class HeliumInterstitialAdapter(params: FullscreenParams) : InterstitialAdapter() {
    private val ad = params.ad
    private val placementId = params.placementId
    private val typeName = "Interstitial"

    /**
     * This getter is re-evaluated on every access, so changes to cacheFullscreenEnabled apply from
     * the next onLoad. A null result skips both the cache check and the removal.
     */
    private val fullscreenCache: HeliumFullscreenCache?
        get() {
            return if (XMediatorHeliumMediationNetwork.cacheFullscreenEnabled) {
                HeliumFullscreenCache
            } else null
        }

    override fun onDestroy() {
        // Invalidation is opt-in. When the flag is off, destroying the adapter leaves the SDK ad
        // untouched.
        if (XMediatorHeliumMediationNetwork.invalidateFullscreenAdEnabled) {
            ad.invalidate()

            XMediatorLogger.info(Category.helium) { "$typeName  invalidate" }
        }
    }

    override fun onLoad() {
        // With caching on, a missing entry for placementId makes the load fail with ALREADY_USED,
        // and neither onLoaded nor the removal runs. The local ad only feeds this null check and
        // shadows the field.
        fullscreenCache?.let {
            val ad = it.get(placementId)

            if (ad == null) {
                loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorName = "ALREADY_USED"))
                return
            }
        }

        // This is reached when caching is off or the entry exists. Here onLoaded is reported
        // before the entry is removed.
        loadListener?.onLoaded()

        // Once the entry is removed, any later load for the same placementId takes the
        // ALREADY_USED branch until the cache holds a new entry for it.
        fullscreenCache?.remove(placementId)
    }

    override fun onShowed(activity: Activity) {
        // The listener is attached before the show call, so click, close and impression events
        // raised during display reach showListener.
        ad.setListener(object : ChartboostMediationFullscreenAdListener {
            override fun onAdClicked(ad: ChartboostMediationFullscreenAd) {
                showListener?.onClicked()
            }

            override fun onAdClosed(
                ad: ChartboostMediationFullscreenAd,
                error: ChartboostMediationAdException?,
            ) {
                // An error on close is only logged, and onDismissed fires either way.
                error?.chartboostMediationError?.let { chartboostMediationError ->
                    XMediatorLogger.warning(Category.helium) {
                        "$typeName  onAdClosed with error: = code: ${chartboostMediationError.code} message: ${chartboostMediationError.message} cause: ${chartboostMediationError.cause} resolution: ${chartboostMediationError.resolution}"
                    }
                }

                showListener?.onDismissed()
            }

            // Expiry is only logged and forwards no event.
            override fun onAdExpired(ad: ChartboostMediationFullscreenAd) {
                XMediatorLogger.debug(Category.helium) { "$typeName  onAdExpired" }
            }

            override fun onAdImpressionRecorded(ad: ChartboostMediationFullscreenAd) {
                XMediatorLogger.debug(Category.helium) { "$typeName  onAdImpressionRecorded" }
                showListener?.onNetworkImpression()
            }

            override fun onAdRewarded(ad: ChartboostMediationFullscreenAd) {
                // Not applicable for Interstitials
            }
        })

        ad.showFullscreenAdFromJava(activity,
            object : ChartboostMediationFullscreenAdShowListener {
                override fun onAdShown(result: ChartboostMediationAdShowResult) {
                    // A non-null error means the ad did not display. It is logged, mapped through
                    // showFailed and reported as onFailedToShow, and the return keeps onShowed
                    // from also firing.
                    result.error?.let { chartboostMediationError ->
                        XMediatorLogger.warning(Category.helium) {
                            "$typeName  onAdShown with error: = code: ${chartboostMediationError.code} message: ${chartboostMediationError.message} cause: ${chartboostMediationError.cause} resolution: ${chartboostMediationError.resolution}"
                        }
                        showListener?.onFailedToShow(chartboostMediationError.showFailed())
                        return
                    }
                    showListener?.onShowed()
                }
            })
    }

    /**
     * This adapter reports ready without querying the SDK ad or the cache state.
     */
    override fun isReady(): Boolean = true
}
