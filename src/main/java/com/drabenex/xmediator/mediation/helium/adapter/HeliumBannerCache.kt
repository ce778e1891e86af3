/*
 * Holds one banner result per placement name in a process-wide, thread-safe map. put replaces any
 * earlier entry for that placement, and get reads an entry without removing it. remove reports
 * whether an entry was present, and HeliumBannerAdapter relies on that result to allow one load
 * per stored banner.
 */
package com.drabenex.xmediator.mediation.helium.adapter

import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.helium.utils.helium
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object HeliumBannerCache {

    private val cache: ConcurrentMap<String, BannerCached> = ConcurrentHashMap()

    fun get(placement: String): BannerCached? {
        val ad = cache[placement]
        if (ad != null) {
            // Logs only on a hit; a miss returns null without logging.
            XMediatorLogger.info(Category.helium) { "Returning cached ad result for $placement" }
        }
        return ad
    }

    fun put(placement: String, ad: BannerCached) {
        XMediatorLogger.info(Category.helium) { "Storing ad result for $placement" }
        cache[placement] = ad
    }

    /**
     * Returns false when nothing was stored, for example on a second remove after a single put.
     */
    fun remove(placement: String): Boolean {
        XMediatorLogger.info(Category.helium) { "Removing ad result for $placement" }
        return cache.remove(placement) != null
    }

    data class BannerCached(
        val banner: HeliumBannerAd,
        val price: Double,
        val winningBidInfo: Map<String, String>,
        val loadId: String?
    )
}
