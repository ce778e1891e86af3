/*
 * Connects the Google Mobile Ads interstitial format to the mediation adapter contract. onLoad
 * first asks AdRequestResolver for a request. On success it loads an InterstitialAd for
 * loadParams.adunitId, with a callback that stores the ad and reports it loaded or reports the
 * failure. The stored ad is the shared state: isReady checks it, onShowed attaches a presentation
 * callback and shows it, and onDestroy clears it. A load must succeed before onShowed has any
 * effect, because both of its calls are skipped while the field is null.
 */
package com.drabenex.xmediator.mediation.google_ads.admob

import android.app.Activity
import android.content.Context
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.mediation.google_ads.AdRequestResolver
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.buildAdFailedToLoadMessage
import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdFailedToShowFullScreenContentMessage
import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdLoadedMessage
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class GoogleAdsInterstitialAdapter(
    val loadParams: GoogleLoadParams,
    applicationContext: Context,
    private val logger: GoogleLogger,
    private val adRequestResolver: AdRequestResolver,
) : InterstitialAdapter() {

    /**
     * Set only by onAdLoaded and cleared only by onDestroy; a null value means there is nothing to
     * show.
     */
    private var interstitialAd: InterstitialAd? = null
    private val context = applicationContext

    private fun createLoadCallback(): InterstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            logger.info {
                buildAdFailedToLoadMessage(error, loadParams)
            }
            // The SDK's numeric code and message are mapped into the adapter's RequestFailed
            // error, and the stored ad is left unchanged.
            notifyOnFailedToLoadOrLog(
                AdapterLoadError.RequestFailed(error.code, reason = error.message),
                logger
            )
        }

        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
            // The parameter shadows the adapter's property of the same name, so the label is
            // needed to assign the adapter's field.
            this@GoogleAdsInterstitialAdapter.interstitialAd = interstitialAd
            logger.info { buildOnAdLoadedMessage(interstitialAd.responseInfo) }
            notifyOnLoadedOrLog(logger = logger)
        }
    }

    /**
     * Each SDK presentation event is logged and then forwarded to the matching adapter
     * notification.
     */
    private fun createPresentCallback(): FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdClicked() {
            logger.debug { "onAdClicked" }
            notifyOnClickedOrLog(logger)
        }

        override fun onAdDismissedFullScreenContent() {
            logger.debug { "onAdDismissedFullScreenContent" }
            notifyOnDismissedOrLog(logger)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            logger.error { buildOnAdFailedToShowFullScreenContentMessage(adError) }
            // Only the error code reaches the ShowFailed error; the full error goes to the error
            // log.
            notifyOnFailedToShowOrLog(AdapterShowError.ShowFailed(adError.code), logger)
        }

        override fun onAdImpression() {
            logger.debug { "onAdImpression" }
            notifyOnNetworkImpressionOrLog(logger)
        }

        override fun onAdShowedFullScreenContent() {
            logger.debug { "onAdShowedFullScreenContent" }
            notifyOnShowedOrLog(logger)
        }
    }

    override fun isReady(): Boolean {
        // Readiness depends only on holding a loaded ad. For example, it is true after onAdLoaded
        // and false again after onDestroy.
        val result = interstitialAd != null
        logger.debug { "Adapter isReady() called - Result: $result" }
        return result
    }

    override fun onDestroy() {
        logger.debug { "Adapter destroy() called" }
        interstitialAd = null
    }

    override fun onLoad() {
        logger.debug { "Adapter load() called" }
        // The request arrives through a callback, so the SDK load starts only after the resolver
        // has produced a request.
        adRequestResolver.resolve { result ->
            when (result) {
                is Either.Success ->
                    InterstitialAd.load(
                        context,
                        loadParams.adunitId,
                        result.value,
                        createLoadCallback()
                    )
                is Either.Error -> {
                    // The resolver's error is passed on unchanged and no SDK load is attempted.
                    notifyOnFailedToLoadOrLog(result.error, logger)
                }
            }
        }
    }

    override fun onShowed(activity: Activity) {
        logger.debug { "Adapter show() called" }
        // The callback is attached right before show so that this show's events reach this
        // adapter; a new callback object is created on each call.
        interstitialAd?.fullScreenContentCallback = createPresentCallback()
        // If no ad is held, both safe calls are skipped and no show or failure event is reported.
        interstitialAd?.show(activity)
    }
}
