/*
 * Loads a Google Ad Manager banner and exposes it to the mediation layer. load() builds an
 * AdManagerAdView sized from the BannerSize and attaches the adapter's listener. It then sends a
 * request carrying custom targeting, the request agent and consent, and publishes the view through
 * the view property at once. The load result arrives later through the listener. The listener
 * turns Google SDK callbacks into load, impression, click, show and dismiss notifications through
 * the notify...OrLog helpers. destroy() releases the view.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.mediation.google_ads.addConsent
import com.drabenex.xmediator.mediation.google_ads.addCustomTargeting
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.buildAdFailedToLoadMessage
import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdLoadedMessage
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnClickedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnDismissedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnFailedToLoadOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnLoadedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnNetworkImpressionOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnShowedOrLog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference

class GoogleAdManagerBannerAdapter(
    private val bannerSize: BannerSize,
    private val loadParams: GoogleLoadParams,
    private val applicationContext: Context,
    private val logger: GoogleLogger,
    private val activityRef: WeakReference<Activity>
) : BannerAdapter {

    /**
     * Reassigned on each load(). destroy() and onAdLoaded act only on the latest instance.
     */
    private var adManagerView: AdManagerAdView? = null

    override var networkImpressionAware: Boolean = true

    override var view: View? = null

    override var showListener: AdapterShowListener? = null

    override var loadListener: LoadableListener? = null

    /**
     * Before load() the view is still null, so this call does nothing. The view property is not
     * cleared here.
     */
    override fun destroy() {
        logger.debug { "Adapter destroy() called" }
        adManagerView?.destroy()
    }

    override fun load() {
        logger.debug { "Adapter load() called" }

        adManagerView = AdManagerAdView(applicationContext).apply {
            setAdSizes(buildAdSize())
            adUnitId = loadParams.adunitId
            adListener = adListener

            // When the load params ask for it, the banner's child views are kept from taking
            // focus.
            if (loadParams.blockDescendantsFocusability) {
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }

            // The qualified reference is required. Inside apply, a bare adListener resolves to the
            // view's own property, not to this adapter's listener.
            adListener = this@GoogleAdManagerBannerAdapter.adListener
        }

        // Builds the request with custom targeting, the mediation name as request agent, and
        // consent resolved through the weak activity reference.
        val adView = AdManagerAdRequest.Builder()
            .addCustomTargeting(loadParams.customTargeting)
            .setRequestAgent(loadParams.mediationName)
            .addConsent(activityRef, loadParams.consent)
            .build()

        // The request runs asynchronously, and its outcome comes back through adListener.
        adManagerView?.loadAd(adView)
        // The view is published right away, before onAdLoaded fires, so callers can reach it while
        // it is still loading.
        this.view = adManagerView
    }

    /**
     * Maps each BannerSize to a fixed Google size: Phone is BANNER (320x50), Tablet is LEADERBOARD
     * (728x90) and Mrec is MEDIUM_RECTANGLE (300x250). This when has no else branch, so a new
     * BannerSize case will not compile until it is mapped here.
     */
    private fun buildAdSize(): AdSize = when (bannerSize) {
        BannerSize.Phone -> AdSize.BANNER
        BannerSize.Tablet -> AdSize.LEADERBOARD
        BannerSize.Mrec -> AdSize.MEDIUM_RECTANGLE
    }

    /**
     * Although declared below load(), this is initialized during construction, before load() can
     * run. The reference assigned in load() is therefore already set.
     */
    private val adListener = object : AdListener() {

        // Passes Google's error code and message through unchanged as a RequestFailed load error.
        override fun onAdFailedToLoad(adError: LoadAdError) {
            logger.info {
                buildAdFailedToLoadMessage(
                    adError,
                    loadParams
                )
            }

            this@GoogleAdManagerBannerAdapter.notifyOnFailedToLoadOrLog(
                AdapterLoadError.RequestFailed(adError.code, reason = adError.message),
                logger
            )
        }

        // Reads the response info from the current view for logging, then reports a successful
        // load.
        override fun onAdLoaded() {
            logger.info { buildOnAdLoadedMessage(adManagerView?.responseInfo) }

            this@GoogleAdManagerBannerAdapter.notifyOnLoadedOrLog(
                logger = logger
            )
        }

        // Forwards Google's own impression event as the network impression.
        override fun onAdImpression() {
            logger.debug { "onAdImpression" }
            this@GoogleAdManagerBannerAdapter.notifyOnNetworkImpressionOrLog(logger)
        }

        // Google fires this when the ad opens an overlay after a tap, so it is reported first as a
        // click and then as a show.
        override fun onAdOpened() {
            logger.debug { "onAdOpened" }
            this@GoogleAdManagerBannerAdapter.notifyOnClickedOrLog(logger)
            this@GoogleAdManagerBannerAdapter.notifyOnShowedOrLog(logger)
        }

        // Closing the overlay opened above is reported as a dismissal.
        override fun onAdClosed() {
            logger.debug { "onAdClosed" }
            this@GoogleAdManagerBannerAdapter.notifyOnDismissedOrLog(logger)
        }

    }
}
