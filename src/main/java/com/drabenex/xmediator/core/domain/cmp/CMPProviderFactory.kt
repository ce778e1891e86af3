/*
 * Creates the CMP provider by reflectively instantiating the Google UMP provider class; any
 * Throwable, such as a missing class or failed cast, is logged and yields null.
 */
package com.drabenex.xmediator.core.domain.cmp

import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.google_ads.XMediatorGoogleUMPCMPProvider

internal object CMPProviderFactory {
    fun get(): CMPProvider? {
        return try {
            XMediatorGoogleUMPCMPProvider::class.java.newInstance() as CMPProvider
        } catch (thr: Throwable) {
            XMediatorLogger.warning { "Safe call failed: $thr" }
            XMediatorLogger.debug { thr.stackTraceToString() }
            null
        }
    }
}
