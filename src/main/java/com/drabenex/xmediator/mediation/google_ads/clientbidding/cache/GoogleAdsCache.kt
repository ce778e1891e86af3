/*
 * Contract for per-placement ad caches: look up, remove and store by placement.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding.cache

interface GoogleAdsCache<T> {
    fun get(placement: String): T?
    fun remove(placement: String): Boolean
    fun save(placement: String, ad: T)
}
