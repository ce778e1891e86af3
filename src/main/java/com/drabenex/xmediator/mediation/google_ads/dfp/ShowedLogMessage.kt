/*
 * Supplies the fixed log text for the full-screen ad shown callback.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

internal object ShowedLogMessage : () -> String {

    override fun invoke() = "onAdShowedFullScreenContent"
}
