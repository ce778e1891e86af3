/*
 * Reads the Google Play advertising id off the main thread and returns it only when ad tracking is
 * not limited; otherwise it returns the initial empty value.
 */
package com.drabenex.xmediator.core.utils

import android.content.Context
import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdvertisingIdRetriever {

    /**
     * Runs on Dispatchers.IO because getAdvertisingIdInfo blocks and is not allowed on the main
     * thread.
     */
    suspend fun retrieveAdvertisingId(context: Context): String = withContext(Dispatchers.IO) {
        var adId = ""
        try {
            val adInfo: AdvertisingIdClient.Info =
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            // Only expose the id when the user has not limited ad tracking
            if (!adInfo.isLimitAdTrackingEnabled) {
                // A null id leaves adId unchanged.
                adInfo.id?.let { adId = it }
            }

        } catch (e: Exception) {
            // Any exception is swallowed, so callers get the initial value rather than an error.
            log { "Failed to retrieve advertising id." }
        }
        log { "Retrieved advertising id successfully." }
        return@withContext adId
    }

    /**
     * Prefixes each debug message under the init category.
     */
    private fun log(message: () -> String) {
        XMediatorLogger.debug(Category.init) { "AdvertisingIdRetriever: ${message()}" }
    }
}
