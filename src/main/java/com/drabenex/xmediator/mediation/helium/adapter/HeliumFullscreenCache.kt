/*
 * Keeps one fullscreen ad result per placement name in a process-wide, thread-safe map, in the
 * same way as the banner cache but without winning bid info.
 */
package com.drabenex.xmediator.mediation.helium.adapter

import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAd
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.helium.utils.helium
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal object HeliumFullscreenCache {

    private val cache: ConcurrentMap<String, FullscreenCached> = ConcurrentHashMap()

    fun get(placement: String): FullscreenCached? {
        val ad = cache[placement]
        if (ad != null) {
            XMediatorLogger.info(Category.helium) { "Returning cached ad result for $placement" }
        }
        return ad
    }

    /**
     * Overwrites any earlier entry, so each placement maps to at most one ad.
     */
    fun put(placement: String, ad: FullscreenCached) {
        XMediatorLogger.info(Category.helium) { "Storing ad result for $placement" }
        cache[placement] = ad
    }

    /**
     * Returns nothing, so callers cannot tell whether an entry existed; removing an absent
     * placement only logs.
     */
    fun remove(placement: String) {
        XMediatorLogger.info(Category.helium) { "Removing ad result for $placement" }
        cache.remove(placement)
    }

    data class FullscreenCached(
        val fullscreen: ChartboostMediationFullscreenAd,
        val price: Double,
        val loadId: String?
    )
}
