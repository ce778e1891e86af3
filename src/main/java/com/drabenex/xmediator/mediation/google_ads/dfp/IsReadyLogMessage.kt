/*
 * Formats the boolean result of isReady() into a debug log line.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

internal class IsReadyLogMessage(
    private val result: Boolean
) : () -> String {

    override fun invoke() = "Adapter isReady() called - Result: $result"
}
