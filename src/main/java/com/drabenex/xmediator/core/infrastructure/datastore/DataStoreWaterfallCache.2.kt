package com.drabenex.xmediator.core.infrastructure.datastore

import com.drabenex.xmediator.core.utils.logging.Category

const val CACHED_WATERFALL_KEY = "cached_waterfall"
private val waterfallCacheCategory = Category("WATERFALL-CACHE")

/**
 * A null receiver yields a map holding only the flag, and an existing flag is overwritten with
 * true.
 */
internal fun Map<String, Any>?.withCachedWaterfallFlag(): Map<String, Any> {
    val newEntry = CACHED_WATERFALL_KEY to true
    return this?.plus(newEntry) ?: mapOf(newEntry)
}

val Category.Companion.waterfallCache: Category
    get() = waterfallCacheCategory
