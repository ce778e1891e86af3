/*
 * Wraps an already bid Google banner so the mediation layer can drive it through the BannerAdapter
 * contract. The listener, impression flag and view properties read and write straight through to
 * the biddable ad, so that object holds this state and this class holds none of its own. load
 * first claims the placement's cache entry. It then reports success or failure to whichever load
 * listener is set at that moment.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding.adapter

import android.view.View
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.google_ads.clientbidding.GoogleAdsBannerBiddableAd
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.CachedBanner
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsCache
import com.drabenex.xmediator.mediation.google_ads.utils.googleC2S

internal class GoogleAdsBannerBidderAdapter(
    private val placementId: String,
    private val biddableAd: GoogleAdsBannerBiddableAd,
    private val cache: GoogleAdsCache<CachedBanner>?
) : BannerAdapter {

    override fun destroy() = biddableAd.destroy()

    override var loadListener: LoadableListener?
        get() = biddableAd.loadListener
        set(value) {
            biddableAd.loadListener = value
        }

    override var networkImpressionAware: Boolean
        get() = biddableAd.networkImpressionAware
        set(value) {
            biddableAd.networkImpressionAware = value
        }

    override var showListener: AdapterShowListener?
        get() = biddableAd.showListener
        set(value) {
            biddableAd.showListener = value
        }

    override var view: View?
        get() = biddableAd.view
        set(value) {
            biddableAd.view = value
        }

    /**
     * The cache entry is taken before any check, so a later null-view or attached-view failure
     * still uses it up. With a null cache the test becomes null == false, which is false, so
     * loading goes on.
     */
    override fun load() {
        if (cache?.remove(placementId) == false) {
            loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorName = "ALREADY_USED"))
            return
        }

        when {
            biddableAd.view == null -> {
                XMediatorLogger.error(Category.googleC2S) { "Banner biddable ad view is null." }
                loadListener?.onFailedToLoad(AdapterLoadError.Unexpected)
            }

            // The attached-parent check runs only when a cache is present; with no cache, a view
            // that already has a parent still reports loaded.
            cache != null && biddableAd.view?.parent != null -> {
                XMediatorLogger.warning(Category.googleC2S) { "Attempted to show already attached banner." }
                loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorName = "ALREADY_ATTACHED"))
            }

            else -> {
                loadListener?.onLoaded()
            }
        }
    }
}
