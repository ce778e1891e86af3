/*
 * Supplies the fixed log text recorded when the adapter is destroyed.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

internal object DestroyLogMessage : () -> String {

    override fun invoke() = "Adapter destroy() called"
}
