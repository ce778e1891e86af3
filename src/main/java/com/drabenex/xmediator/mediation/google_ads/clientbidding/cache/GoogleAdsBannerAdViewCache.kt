/*
 * Singleton banner cache keyed by placement string; get, remove and save pass straight through to
 * its own private PlacementStore, so results follow whatever that store returns.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding.cache

object GoogleAdsBannerAdViewCache :
    GoogleAdsCache<CachedBanner> {

    private val cache: PlacementStore<CachedBanner> = PlacementStore()
    override fun get(placement: String): CachedBanner? {
        return cache.get(placement)
    }

    override fun remove(placement: String): Boolean {
        return cache.remove(placement)
    }

    override fun save(placement: String, ad: CachedBanner) {
        cache.save(placement, ad)
    }
}
