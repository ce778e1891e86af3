/*
 * Builds log text for a failed full-screen show from the given AdError, doing the formatting only
 * when invoke() runs.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdFailedToShowFullScreenContentMessage
import com.google.android.gms.ads.AdError

internal class FailedToShowLogMessage(
    private val error: AdError
) : () -> String {

    override fun invoke() = buildOnAdFailedToShowFullScreenContentMessage(
        adError = error
    )
}
