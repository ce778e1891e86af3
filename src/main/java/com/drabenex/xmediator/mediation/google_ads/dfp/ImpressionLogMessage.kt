/*
 * Supplies the fixed log text for the ad impression callback.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

internal object ImpressionLogMessage : () -> String {

    override fun invoke() = "onAdImpression"
}
