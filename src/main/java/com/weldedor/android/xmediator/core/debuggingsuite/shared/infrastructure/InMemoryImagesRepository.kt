/*
 * Caches bitmaps by URL in one process-wide concurrent map. Saving to a URL that is already there
 * replaces its bitmap, and get returns null for an unknown URL.
 */
package com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap

internal object InMemoryImagesRepository {

    private val bitmapCache = ConcurrentHashMap<String, Bitmap>()

    fun get(url: String): Bitmap? {
        return bitmapCache[url]
    }

    fun save(url: String, bitmap: Bitmap) {
        bitmapCache[url] = bitmap
    }
}
