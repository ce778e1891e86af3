/*
 * Wraps Google Mobile Ads rewarded ads behind the mediation framework's RewardedAdapter. onLoad
 * asks the AdRequestResolver for a request, then RewardedAd.load fills the rewardedAd field
 * through the load callback, which also reports success or failure upward. isReady only checks
 * whether that field is set. onShowed attaches a full-screen callback and a reward listener before
 * showing, and they forward clicks, impressions, dismissal, show failures and rewards as
 * notifications. onDestroy clears the field, so a later show does nothing until another load
 * succeeds.
 */
package com.drabenex.xmediator.mediation.google_ads.admob

import android.app.Activity
import android.content.Context
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.mediation.google_ads.AdRequestResolver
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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class GoogleAdsRewardedAdapter(
    val loadParams: GoogleLoadParams,
    private val applicationContext: Context,
    private val logger: GoogleLogger,
    private val adRequestResolver: AdRequestResolver
) : RewardedAdapter() {
    /**
     * Null until onAdLoaded stores the loaded ad, and set back to null by onDestroy; isReady and
     * onShowed both read it.
     */
    private var rewardedAd: RewardedAd? = null


    private fun createLoadCallback(): RewardedAdLoadCallback {
        return object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                logger.info { buildAdFailedToLoadMessage(adError, loadParams) }
                // Carries Google's numeric error code and message into the framework's load error,
                // so the network's own reason reaches the caller.
                val error = AdapterLoadError.RequestFailed(adapterCode = adError.code, reason = adError.message)
                notifyOnFailedToLoadOrLog(error, logger)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                // The qualified this targets the adapter's field, because the callback parameter
                // has the same name and shadows it.
                this@GoogleAdsRewardedAdapter.rewardedAd = rewardedAd
                logger.info { buildOnAdLoadedMessage(rewardedAd.responseInfo) }
                notifyOnLoadedOrLog(logger = logger)
            }
        }
    }

    private fun createPresentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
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
                // Only the code is forwarded here; the full error text goes only to the log line
                // above.
                val error = AdapterShowError.ShowFailed(adapterCode = adError.code)
                notifyOnFailedToShowOrLog(error, logger)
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
    }

    private fun createRewardListener(): OnUserEarnedRewardListener {
        // Runs when Google reports that the user earned the reward; the reward's amount and type
        // are not passed on, only the fact that it was earned.
        return OnUserEarnedRewardListener {
            logger.debug { "onUserEarnedReward" }
            this.notifyOnEarnRewardOrLog(logger)
        }
    }

    override fun isReady(): Boolean {
        // True from a successful load until onDestroy; showing the ad does not clear the field in
        // this class.
        val result = rewardedAd != null
        logger.debug { "Adapter isReady() called - Result $result" }
        return result
    }

    override fun onDestroy() {
        logger.debug { "Adapter destroy() called" }
        rewardedAd = null
    }

    override fun onLoad() {
        logger.debug { "Adapter load() called" }

        // The resolver hands back its result through a callback. A success value is cast to
        // AdRequest and used for the load, while an error value is cast to AdapterLoadError and
        // reported as a load failure without calling Google at all.
        adRequestResolver.resolve { result ->
            when (result) {
                is Either.Success -> RewardedAd.load(
                    applicationContext, loadParams.adunitId, result.value as AdRequest, createLoadCallback()
                )

                is Either.Error -> notifyOnFailedToLoadOrLog(result.error as AdapterLoadError, logger)
            }
        }
    }

    override fun onShowed(activity: Activity) {
        logger.debug { "Adapter show() called" }
        // The callback is attached before show so the showed and impression events of this show
        // reach it. With no ad loaded, both safe calls are skipped and no failure is reported.
        rewardedAd?.fullScreenContentCallback = createPresentCallback()
        rewardedAd?.show(activity, createRewardListener())
    }
}
