package com.drabenex.xmediator.mediation.google_ads.clientbidding.cache

import java.util.concurrent.ConcurrentHashMap

/** One entry per placement, safe across threads; a save replaces the entry before it. */
class PlacementStore<T : Any> {
    private val entries = ConcurrentHashMap<String, T>()

    fun get(placement: String): T? = entries[placement]

    /** True when there was an entry to remove. */
    fun remove(placement: String): Boolean = entries.remove(placement) != null

    fun save(placement: String, ad: T) {
        entries[placement] = ad
    }
}
