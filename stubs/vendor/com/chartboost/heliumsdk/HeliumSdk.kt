// Stand-in for Chartboost Mediation's SDK (com.chartboost.heliumsdk), which no registry reachable here serves:
// the members the SDK's Helium adapters call, with no auction service behind them (see HeliumSdk).
package com.chartboost.heliumsdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.chartboost.heliumsdk.ad.ChartboostMediationAdLoadRequest
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAd
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAdListener
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAdLoadListener
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAdLoadResult
import com.chartboost.heliumsdk.domain.ChartboostMediationError
import java.util.UUID

/**
 * The process-wide entry. There is no auction service: a start with an app id and signature
 * succeeds at once, and each load for a placement is won at once by the stand-in's one bid
 * ([STAND_IN_BID]); a load that names no placement gets a no-fill. Answers come on the main thread.
 */
object HeliumSdk {
    fun interface HeliumSdkListener {
        fun didInitialize(error: Error?)
    }

    /** The winning bid's info for every filled load: its partner and price (USD CPM). */
    internal val STAND_IN_BID: Map<String, String> = mapOf("partner_id" to "stand-in", "price" to "1.0")

    private var started = false
    private var testMode = false
    private var debugMode = false
    private var userHasGivenConsent: Boolean? = null
    private var ccpaConsent: Boolean? = null
    private var subjectToCoppa: Boolean? = null

    @JvmStatic
    fun start(context: Context, appId: String, appSignature: String, heliumSdkListener: HeliumSdkListener?) {
        post {
            val error = if (appId.isBlank() || appSignature.isBlank()) Error("An app id and signature are required.") else null
            started = error == null
            heliumSdkListener?.didInitialize(error)
        }
    }

    @JvmStatic
    fun setTestMode(enabled: Boolean) {
        testMode = enabled
    }

    @JvmStatic
    fun setDebugMode(enabled: Boolean) {
        debugMode = enabled
    }

    @JvmStatic
    fun setUserHasGivenConsent(hasGivenConsent: Boolean) {
        userHasGivenConsent = hasGivenConsent
    }

    @JvmStatic
    fun setCCPAConsent(hasGivenConsent: Boolean) {
        ccpaConsent = hasGivenConsent
    }

    @JvmStatic
    fun setSubjectToCoppa(isSubject: Boolean) {
        subjectToCoppa = isSubject
    }

    @JvmStatic
    fun loadFullscreenAdFromJava(
        context: Context,
        request: ChartboostMediationAdLoadRequest,
        adListener: ChartboostMediationFullscreenAdListener,
        loadListener: ChartboostMediationFullscreenAdLoadListener,
    ) {
        post {
            val loadId = UUID.randomUUID().toString()
            loadListener.onAdLoaded(
                if (fills(request.placementName)) {
                    ChartboostMediationFullscreenAdLoadResult(ChartboostMediationFullscreenAd(STAND_IN_BID, adListener), loadId, null)
                } else {
                    ChartboostMediationFullscreenAdLoadResult(null, loadId, noFill())
                },
            )
        }
    }

    internal fun fills(placementName: String) = started && placementName.isNotBlank()

    internal fun noFill() = if (started) ChartboostMediationError.NO_FILL else ChartboostMediationError.NOT_STARTED

    internal fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** A plain full-screen view over the activity's content; Close removes it and runs [onClose]. */
    internal fun showFullscreen(activity: Activity, onClick: () -> Unit, onClose: () -> Unit) {
        val ad = FrameLayout(activity).apply {
            setBackgroundColor(Color.rgb(120, 40, 30))
            setOnClickListener { onClick() }
        }
        ad.addView(
            Button(activity).apply {
                text = "Close"
                setOnClickListener {
                    (ad.parent as ViewGroup).removeView(ad)
                    onClose()
                }
            },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END),
        )
        activity.addContentView(ad, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
