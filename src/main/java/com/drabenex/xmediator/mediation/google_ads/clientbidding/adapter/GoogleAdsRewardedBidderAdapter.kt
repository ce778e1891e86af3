/*
 * Adapts a bid Google rewarded ad to RewardedAdapter, with readiness meaning only that the
 * biddable ad still holds a rewardedAd. onLoad guards against reuse through the placement cache.
 * onShowed attaches a fresh full-screen callback and reward listener. These log each Google event
 * and forward it through the notify...OrLog helpers.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding.adapter

import android.app.Activity
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.mediation.google_ads.clientbidding.GoogleAdsRewardedBiddableAd
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsCache
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdFailedToShowFullScreenContentMessage
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnClickedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnDismissedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnEarnRewardOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnFailedToShowOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnNetworkImpressionOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnShowedOrLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

internal class GoogleAdsRewardedBidderAdapter(
    private val placementId: String,
    private val biddableAd: GoogleAdsRewardedBiddableAd,
    private val logger: GoogleLogger,
    private val cache: GoogleAdsCache<BidderAdapterResponse>?
) : RewardedAdapter() {

    override fun isReady(): Boolean = biddableAd.rewardedAd != null

    override fun onDestroy() {
        // Clearing the callback first detaches this adapter's listener from the ad object; nulling
        // the field then makes isReady return false.
        biddableAd.rewardedAd?.fullScreenContentCallback = null
        biddableAd.rewardedAd = null
    }

    override fun onLoad() {
        if (cache != null && cache.get(placementId) == null) {
            loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorName = "ALREADY_USED"))
            return
        }

        // Once the cache check passes, loaded is reported without consulting isReady. The entry is
        // then removed, so a second load for the same placement fails with ALREADY_USED.
        loadListener?.onLoaded()
        cache?.remove(placementId)
    }

    override fun onShowed(activity: Activity) {
        // The callback is set before show so that events raised during show reach it. If
        // rewardedAd is null, both safe calls do nothing and no listener is notified.
        biddableAd.rewardedAd?.fullScreenContentCallback = createCallback()
        biddableAd.rewardedAd?.show(activity, createRewardListener())
    }

    private fun createCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdClicked() {
                logger.debug { "onAdClicked" }
                notifyOnClickedOrLog(logger)
            }

            override fun onAdDismissedFullScreenContent() {
                logger.debug { "onAdDismissedFullScreenContent" }
                notifyOnDismissedOrLog(logger)
            }

            /**
             * Google's numeric error code is carried into ShowFailed for the mediation layer; the
             * full error object goes only to the log.
             */
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                logger.error {
                    buildOnAdFailedToShowFullScreenContentMessage(error)
                }
                notifyOnFailedToShowOrLog(
                    AdapterShowError.ShowFailed(error.code),
                    logger
                )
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

    /**
     * Each show gets a new listener; a reward is only logged and forwarded, and the reward item
     * passed to the lambda is not read.
     */
    private fun createRewardListener(): OnUserEarnedRewardListener {
        return OnUserEarnedRewardListener {
            logger.debug { "onUserEarnedReward" }
            notifyOnEarnRewardOrLog(logger)
        }
    }
}
