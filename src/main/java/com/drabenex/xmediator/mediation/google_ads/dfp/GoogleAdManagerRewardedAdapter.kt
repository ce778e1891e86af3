/*
 * Adapts Google Ad Manager rewarded ads to the mediation layer's rewarded adapter contract. onLoad
 * builds an Ad Manager request and starts an asynchronous load, and the load callback stores the
 * returned ad in rewardedAd, which is the only state shared across calls. isReady reports whether
 * that ad is held, and onShowed attaches a full-screen callback and a reward listener before
 * showing it. Each SDK event is logged and then passed on through the matching notify helper, and
 * onDestroy clears the stored ad.
 */
package com.drabenex.xmediator.mediation.google_ads.dfp

import android.app.Activity
import android.content.Context
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.mediation.google_ads.addConsent
import com.drabenex.xmediator.mediation.google_ads.addCustomTargeting
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.buildAdFailedToLoadMessage
import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdFailedToShowFullScreenContentMessage
import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdLoadedMessage
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnClickedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnDismissedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnEarnRewardOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnFailedToLoadOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnFailedToShowOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnLoadedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnNetworkImpressionOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnShowedOrLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.lang.ref.WeakReference

/**
 * The activity weak reference is used only when building consent into the ad request, while
 * showing uses the activity passed to onShowed.
 */
class GoogleAdManagerRewardedAdapter(
    private val loadParams: GoogleLoadParams,
    private val applicationContext: Context,
    private val logger: GoogleLogger,
    private val activityWeakReference: WeakReference<Activity>
) : RewardedAdapter() {

    /**
     * Set in onAdLoaded and cleared in onDestroy; null means no ad is available to show.
     */
    private var rewardedAd: RewardedAd? = null

    /**
     * Uses also so the result can be logged while the same Boolean is returned.
     */
    override fun isReady() =
        (rewardedAd != null).also {
            logger.debug { "Adapter isReady() called - Result $it" }
        }

    override fun onLoad() {
        logger.debug { "Adapter load() called" }

        // The request carries custom targeting, the mediation name as request agent and consent
        // taken from the load params and the weakly held activity.
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting(loadParams.customTargeting)
            .setRequestAgent(loadParams.mediationName)
            .addConsent(activityWeakReference, loadParams.consent)
            .build()

        // The load runs asynchronously; its success or failure arrives only through the callback
        // from createLoadCallback, not as a return value.
        RewardedAd.load(
            applicationContext,
            loadParams.adunitId,
            adRequest,
            createLoadCallback()
        )
    }

    override fun onShowed(activity: Activity) {
        logger.debug { "Adapter show() called" }
        // The callback is attached before show so show-time events reach it; when rewardedAd is
        // null, both safe calls do nothing and no show failure is reported.
        rewardedAd?.fullScreenContentCallback = createPresentCallback()

        rewardedAd?.show(
            activity,
            createRewardListener()
        )
    }

    override fun onDestroy() {
        logger.debug { "Adapter destroy() called" }
        // Clearing the reference makes isReady return false.
        rewardedAd = null
    }

    /**
     * A new listener is created for each show call.
     */
    private fun createRewardListener() = OnUserEarnedRewardListener {
        logger.debug { "onUserEarnedReward" }
        notifyOnEarnRewardOrLog(logger = logger)
    }

    private fun createPresentCallback() = object : FullScreenContentCallback() {
        override fun onAdClicked() {
            logger.debug { "onAdClicked" }
            notifyOnClickedOrLog(logger = logger)
        }

        override fun onAdDismissedFullScreenContent() {
            logger.debug { "onAdDismissedFullScreenContent" }
            notifyOnDismissedOrLog(logger = logger)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Only the SDK error code is carried into ShowFailed; the full error goes to the log.
            logger.error { buildOnAdFailedToShowFullScreenContentMessage(adError) }
            notifyOnFailedToShowOrLog(
                AdapterShowError.ShowFailed(adError.code),
                logger
            )
        }

        override fun onAdImpression() {
            logger.debug { "onAdImpression" }
            notifyOnNetworkImpressionOrLog(logger = logger)
        }

        override fun onAdShowedFullScreenContent() {
            logger.debug { "onAdShowedFullScreenContent" }
            notifyOnShowedOrLog(logger = logger)
        }
    }

    private fun createLoadCallback() = object : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Load failures are logged at info level together with the load params, and both the
            // SDK error code and message go into RequestFailed.
            logger.info { buildAdFailedToLoadMessage(adError, loadParams) }

            notifyOnFailedToLoadOrLog(
                AdapterLoadError.RequestFailed(adError.code, reason = adError.message),
                logger
            )
        }

        override fun onAdLoaded(rewardedAd: RewardedAd) {
            // The qualified this is needed because the parameter shadows the field; assigning
            // before notifying means isReady already returns true when the loaded event is
            // handled.
            this@GoogleAdManagerRewardedAdapter.rewardedAd = rewardedAd
            logger.info { buildOnAdLoadedMessage(rewardedAd.responseInfo) }
            notifyOnLoadedOrLog(logger = logger)
        }
    }
}
