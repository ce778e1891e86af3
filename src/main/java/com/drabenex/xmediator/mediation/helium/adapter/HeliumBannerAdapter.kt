/*
 * Wraps the banner ad passed in through BannerParams so the mediation core can load, show and
 * destroy it. load() first decides whether the banner may be handed out, then reports success,
 * registers a listener that relays clicks and impressions to showListener, and publishes the ad as
 * view. When the network's banner caching flag is on, each placement's entry in HeliumBannerCache
 * allows one load; with the flag off, every load succeeds.
 */
package com.drabenex.xmediator.mediation.helium.adapter

import android.view.View
import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.chartboost.heliumsdk.ad.HeliumBannerAdListener
import com.chartboost.heliumsdk.domain.ChartboostMediationAdException
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.helium.XMediatorHeliumMediationNetwork
import com.drabenex.xmediator.mediation.helium.entities.BannerParams
import com.drabenex.xmediator.mediation.helium.utils.helium

internal class HeliumBannerAdapter(params: BannerParams) : BannerAdapter {
    override var view: View? = null
    override var showListener: AdapterShowListener? = null
    override var loadListener: LoadableListener? = null
    /**
     * Impressions reach showListener through onNetworkImpression from the onAdImpressionRecorded
     * callback below.
     */
    override var networkImpressionAware: Boolean = true

    private val ad: HeliumBannerAd = params.ad
    private val placementId: String = params.placementId
    private val adLabel = "Banner"

    override fun load() {
        // With caching enabled, a banner may only be used once: it must still be in the cache.
        if (cacheIfEnabled()?.remove(placementId) ?: true) {
            // The cache entry is already removed here, so a banner still attached to a parent
            // fails and the placement stays unusable until a new entry is put.
            if (cacheIfEnabled() != null && ad.parent != null) {
                XMediatorLogger.warning(Category.helium) { "Attempted to show already attached banner." }
                loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorName = "ALREADY_ATTACHED"))
                return
            }
            // onLoaded runs before the listener below is registered and before view is assigned.
            loadListener?.onLoaded()
            ad.setHeliumBannerAdListener(object : HeliumBannerAdListener {
                override fun onAdClicked(placementName: String) {
                    XMediatorLogger.debug(Category.helium) { "$adLabel: onAdClicked" }
                    showListener?.onClicked()
                }

                // Left empty, so this adapter relays only clicks and impressions.
                override fun onAdCached(placementName: String, loadId: String, winningBidInfo: Map<String, String>, error: ChartboostMediationAdException?) {
                }

                override fun onAdImpressionRecorded(placementName: String) {
                    XMediatorLogger.debug(Category.helium) { "$adLabel: onAdImpressionRecorded" }
                    showListener?.onNetworkImpression()
                }
            })
            view = ad
        } else {
            // Reached only with caching on when placementId had no entry, for example on a second
            // load after the first consumed it.
            loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorName = "ALREADY_USED"))
        }
    }

    override fun destroy() {
        ad.destroy()
    }

    /**
     * Returning null here turns off both the one-use check and the attached-parent check in
     * load().
     */
    private fun cacheIfEnabled() = if (XMediatorHeliumMediationNetwork.cacheBannerEnabled) HeliumBannerCache else null
}
