/*
 * Adapts a bid Google interstitial to InterstitialAdapter, passing readiness, the show listener,
 * destroy and show straight to the biddable ad. onLoad first checks that the placement still has a
 * cache entry. It then reports loaded or failed from the ad's readiness, and after that drops the
 * entry.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding.adapter

import android.app.Activity
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.google_ads.clientbidding.GoogleAdsInterstitialBiddableAd
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsCache
import com.drabenex.xmediator.mediation.google_ads.utils.googleC2S

internal class GoogleAdsInterstitialBidderAdapter(
    private val placementId: String,
    private val biddableAd: GoogleAdsInterstitialBiddableAd,
    private val cache: GoogleAdsCache<BidderAdapterResponse>?
) : InterstitialAdapter() {

    override var showListener: AdapterShowListener?
        get() = biddableAd.showListener
        set(value) {
            biddableAd.showListener = value
        }

    override fun isReady(): Boolean = biddableAd.isReady()

    override fun onDestroy() {
        biddableAd.destroy()
    }

    override fun onLoad() {
        // A missing entry means an earlier load already took it; with no cache the check is
        // skipped. This early return leaves the cache untouched.
        if (cache != null && cache.get(placementId) == null) {
            loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorName = "ALREADY_USED"))
            return
        }

        when {
            biddableAd.isReady() -> {
                loadListener?.onLoaded()
            }

            else -> {
                XMediatorLogger.error(Category.googleC2S) { "Interstitial biddable ad view is not ready." }
                loadListener?.onFailedToLoad(AdapterLoadError.Unexpected)
            }
        }
        // This runs after either outcome and after the listener has been called, so a failed load
        // also uses up the entry.
        cache?.remove(placementId)
    }

    override fun onShowed(activity: Activity) {
        biddableAd.show(activity)
    }
}
