/*
 * Supplies the fixed log text recorded when the adapter's load begins.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

internal object LoadLogMessage : () -> String {

    override fun invoke() = "Adapter load() called"
}
