// Stand-in for Chartboost Mediation's SDK (com.chartboost.heliumsdk), which no registry reachable here serves:
// the members the SDK's Helium adapters call, with no auction service behind them (see HeliumSdk).
package com.chartboost.heliumsdk.ad

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.chartboost.heliumsdk.HeliumSdk
import com.chartboost.heliumsdk.domain.ChartboostMediationAdException
import java.util.UUID

interface HeliumBannerAdListener {
    fun onAdCached(placementName: String, loadId: String, winningBidInfo: Map<String, String>, error: ChartboostMediationAdException?)
    fun onAdImpressionRecorded(placementName: String)
    fun onAdClicked(placementName: String)
}

/**
 * A banner: load() caches an ad for the placement at once (or a no-fill when it names none) and
 * shows it as a plain view of the banner's size. The impression counts when a cached banner is
 * attached to a window; a tap is a click.
 */
class HeliumBannerAd(
    context: Context,
    private val placementName: String,
    private val size: HeliumBannerSize,
    private var listener: HeliumBannerAdListener?,
) : FrameLayout(context) {
    enum class HeliumBannerSize(val width: Int, val height: Int) {
        STANDARD(320, 50),
        LEADERBOARD(728, 90),
        MEDIUM(300, 250),
    }

    private var impressionPending = false

    fun setHeliumBannerAdListener(listener: HeliumBannerAdListener?) {
        this.listener = listener
    }

    fun load() {
        HeliumSdk.post {
            val loadId = UUID.randomUUID().toString()
            if (!HeliumSdk.fills(placementName)) {
                listener?.onAdCached(placementName, loadId, emptyMap(), ChartboostMediationAdException(HeliumSdk.noFill()))
                return@post
            }
            removeAllViews()
            val density = resources.displayMetrics.density
            addView(
                TextView(context).apply {
                    text = "Ad"
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    setBackgroundColor(Color.rgb(120, 40, 30))
                    setOnClickListener { listener?.onAdClicked(placementName) }
                },
                LayoutParams((size.width * density).toInt(), (size.height * density).toInt()),
            )
            impressionPending = true
            listener?.onAdCached(placementName, loadId, HeliumSdk.STAND_IN_BID, null)
            if (isAttachedToWindow) recordImpression()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recordImpression()
    }

    private fun recordImpression() {
        if (impressionPending) {
            impressionPending = false
            listener?.onAdImpressionRecorded(placementName)
        }
    }

    fun destroy() {
        removeAllViews()
        listener = null
        impressionPending = false
    }
}
