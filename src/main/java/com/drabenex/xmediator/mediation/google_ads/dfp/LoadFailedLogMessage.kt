/*
 * Builds load-failure log text from the SDK error and the adapter's loadParams, which are read
 * only when invoke() runs.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

import com.drabenex.xmediator.mediation.google_ads.utils.buildAdFailedToLoadMessage
import com.google.android.gms.ads.LoadAdError

internal class LoadFailedLogMessage(
    private val error: LoadAdError,
    private val adapter: GoogleAdManagerInterstitialAdapter,
) : () -> String {

    override fun invoke() = buildAdFailedToLoadMessage(
        adError = error,
        googleLoadParams = adapter.loadParams
    )
}
