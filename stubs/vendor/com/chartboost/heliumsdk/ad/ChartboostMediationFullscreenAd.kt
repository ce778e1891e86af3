// Stand-in for Chartboost Mediation's SDK (com.chartboost.heliumsdk), which no registry reachable here serves:
// the members the SDK's Helium adapters call, with no auction service behind them (see HeliumSdk).
package com.chartboost.heliumsdk.ad

import android.app.Activity
import com.chartboost.heliumsdk.HeliumSdk
import com.chartboost.heliumsdk.domain.ChartboostMediationError

/**
 * A loaded fullscreen ad. It shows once, as a plain full-screen view: shown, then impression; a tap
 * is a click; Close grants the reward, then closes. The stand-in has no placement settings to tell
 * a rewarded placement from an interstitial one, so every ad calls onAdRewarded on close (an
 * interstitial's listener ignores it). An invalidated ad does not show.
 */
class ChartboostMediationFullscreenAd internal constructor(
    val winningBidInfo: Map<String, String>,
    private var listener: ChartboostMediationFullscreenAdListener?,
) {
    private var used = false

    fun setListener(listener: ChartboostMediationFullscreenAdListener?) {
        this.listener = listener
    }

    fun invalidate() {
        used = true
        listener = null
    }

    fun showFullscreenAdFromJava(activity: Activity, showListener: ChartboostMediationFullscreenAdShowListener) {
        if (used) {
            showListener.onAdShown(ChartboostMediationAdShowResult(ChartboostMediationError.ALREADY_SHOWN))
            return
        }
        used = true
        HeliumSdk.showFullscreen(activity, { listener?.onAdClicked(this) }) {
            listener?.onAdRewarded(this)
            listener?.onAdClosed(this, null)
        }
        showListener.onAdShown(ChartboostMediationAdShowResult(null))
        listener?.onAdImpressionRecorded(this)
    }
}
