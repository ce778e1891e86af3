/*
 * Supplies the fixed log text recorded when the adapter's show starts.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

internal object ShowLogMessage : () -> String {

    override fun invoke() = "Adapter show() called"
}
