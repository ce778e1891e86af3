/*
 * Builds the loaded-ad log text from the ad's response info, which is read only when invoke()
 * runs.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdLoadedMessage
import com.google.android.gms.ads.interstitial.InterstitialAd

internal class LoadedLogMessage(
    private val ad: InterstitialAd,
) : () -> String {

    override fun invoke() = buildOnAdLoadedMessage(
        responseInfo = ad.responseInfo
    )
}
