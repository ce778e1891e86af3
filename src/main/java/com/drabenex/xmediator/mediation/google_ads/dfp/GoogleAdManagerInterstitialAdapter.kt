/*
 * Adapts a Google Ad Manager interstitial to the mediation InterstitialAdapter contract. onLoad
 * requests an ad, and a successful load callback stores it in interstitialAd, which isReady checks
 * and onShowed displays. Each network callback is logged through a message object and then
 * forwarded as the matching adapter notification by a notify...OrLog helper. The stored ad is the
 * only shared state; the load callback writes it and onDestroy clears it. onShowed is meant to
 * follow a successful load; before that it only logs.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

import android.app.Activity
import android.content.Context
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.mediation.google_ads.addConsent
import com.drabenex.xmediator.mediation.google_ads.addCustomTargeting
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnClickedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnDismissedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnFailedToLoadOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnFailedToShowOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnLoadedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnNetworkImpressionOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnShowedOrLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.lang.ref.WeakReference

class GoogleAdManagerInterstitialAdapter(
    internal val loadParams: GoogleLoadParams,
    private val applicationContext: Context,
    private val logger: GoogleLogger,
    private val activityWeakReference: WeakReference<Activity>
) : InterstitialAdapter() {

    /**
     * Null until onAdLoaded stores an ad, and null again after onDestroy.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * A fresh callback is made for each load request; its onAdLoaded is the only writer of
     * interstitialAd besides onDestroy.
     */
    private fun createLoadCallback() = object : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(error: LoadAdError) {
            logger.info(LoadFailedLogMessage(error, this@GoogleAdManagerInterstitialAdapter))
            // Maps the SDK error's code and message into the adapter's RequestFailed error;
            // interstitialAd is left unchanged.
            notifyOnFailedToLoadOrLog(
                adapterLoadError = AdapterLoadError.RequestFailed(
                    adapterCode = error.code,
                    reason = error.message
                ),
                logger = logger
            )
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            // Stored before notifying, so isReady() already returns true when the loaded
            // notification goes out.
            interstitialAd = ad
            logger.info(LoadedLogMessage(ad))
            notifyOnLoadedOrLog(logger = logger)
        }
    }

    /**
     * Turns each full-screen event into a log entry and the matching adapter notification.
     */
    private fun createPresentCallback() = object : FullScreenContentCallback() {

        override fun onAdClicked() {
            logger.debug(ClickedLogMessage)
            notifyOnClickedOrLog(logger)
        }

        override fun onAdDismissedFullScreenContent() {
            logger.debug(DismissedLogMessage)
            notifyOnDismissedOrLog(logger)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            logger.error(FailedToShowLogMessage(error))
            // Only the SDK error code is forwarded; the message appears only in the log.
            notifyOnFailedToShowOrLog(
                showError = AdapterShowError.ShowFailed(
                    adapterCode = error.code
                ),
                logger = logger
            )
        }

        override fun onAdImpression() {
            logger.debug(ImpressionLogMessage)
            notifyOnNetworkImpressionOrLog(logger)
        }

        override fun onAdShowedFullScreenContent() {
            logger.debug(ShowedLogMessage)
            notifyOnShowedOrLog(logger)
        }
    }

    override fun isReady(): Boolean {
        val isReady = interstitialAd != null

        logger.debug(IsReadyLogMessage(isReady))

        return isReady
    }

    override fun onDestroy() {
        logger.debug(DestroyLogMessage)

        interstitialAd = null
    }

    override fun onLoad() {
        logger.debug(LoadLogMessage)

        // The request carries the configured custom targeting, mediationName as request agent, and
        // consent applied through the weakly held activity.
        val adRequest = AdManagerAdRequest
            .Builder()
            .addCustomTargeting(loadParams.customTargeting)
            .setRequestAgent(loadParams.mediationName)
            .addConsent(
                activityRef = activityWeakReference,
                consent = loadParams.consent
            )
            .build()

        // Loads with the application context; the result arrives later through the load callback.
        InterstitialAd.load(
            applicationContext,
            loadParams.adunitId,
            adRequest,
            createLoadCallback()
        )
    }

    override fun onShowed(activity: Activity) {
        logger.debug(ShowLogMessage)

        // The callback is attached before show() so this presentation's events reach it; with no
        // loaded ad both calls are skipped.
        interstitialAd?.fullScreenContentCallback = createPresentCallback()
        interstitialAd?.show(activity)
    }
}
