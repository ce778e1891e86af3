/*
 * Singleton cache of interstitial bidder responses keyed by placement. Unlike the banner cache it
 * stores only the BidderAdapterResponse, with no view, and forwards every call to its own private
 * PlacementStore.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding.cache

import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse

object GoogleAdsInterstitialAdCache :
    GoogleAdsCache<BidderAdapterResponse> {

    private val cache: PlacementStore<BidderAdapterResponse> = PlacementStore()
    override fun get(placement: String): BidderAdapterResponse? {
        return cache.get(placement)
    }

    override fun remove(placement: String): Boolean {
        return cache.remove(placement)
    }

    override fun save(placement: String, ad: BidderAdapterResponse) {
        cache.save(placement, ad)
    }
}
