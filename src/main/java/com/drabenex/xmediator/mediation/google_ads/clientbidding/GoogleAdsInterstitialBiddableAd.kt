/*
 * Runs a Google Mobile Ads interstitial as a client-side bidder. getBids returns a bid already
 * cached for the slot's bidID, or else resolves an ad request, loads an interstitial and prices it
 * with the ecpm calculator. A priced ad is kept in interstitialAd, which drives isReady and is
 * what onShowed displays. Showing attaches a fresh full-screen callback that forwards display
 * events to the adapter's listener notifications, and onDestroy detaches it. onShowed does nothing
 * until a load in this instance has stored an ad.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding

import android.app.Activity
import android.content.Context
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.utils.wrapCallback
import com.drabenex.xmediator.mediation.google_ads.AdRequestResolver
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsCache
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdFailedToShowFullScreenContentMessage
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnClickedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnDismissedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnFailedToShowOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnNetworkImpressionOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnShowedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.toSingleLineString
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class GoogleAdsInterstitialBiddableAd(
    private val context: Context,
    private val bidSlot: BidSlot,
    private val adRequestResolver: AdRequestResolver,
    private val logger: GoogleLogger,
    private val ecpmCalculator: EcpmCalculator,
    private val mainCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val cache: GoogleAdsCache<BidderAdapterResponse>?,
) : InterstitialAdapter(), BidderAdapter {

    /**
     * Set only in estimateBid, after an ecpm is found, so an ad that cannot be priced never makes
     * isReady true.
     */
    private var interstitialAd: InterstitialAd? = null

    // A bid already cached for this slot is served without requesting a new ad.
    private fun cachedResponse(): Either<AdapterLoadError, BidderAdapterResponse>? =
        cache?.get(bidSlot.bidID)?.let { success(it) }

    override fun isReady(): Boolean = interstitialAd != null

    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> {
        // A null cache or a cache miss both fall through to a network load; a cache hit returns
        // without touching interstitialAd.
        return cachedResponse() ?: loadInterstitial()
    }

    override fun onDestroy() {
        // Clearing the callback before dropping the ad stops any later events for it from reaching
        // the listener.
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
    }

    override fun onLoad() {
        // Only signals loaded; the ad itself was already fetched during getBids. If loadListener
        // is null, nothing happens.
        loadListener?.onLoaded()
    }

    override fun onShowed(activity: Activity) {
        // The callback goes on before show() so that events fired while showing are caught; with
        // no stored ad, both calls are skipped.
        interstitialAd?.fullScreenContentCallback = createFullScreenCallback()
        interstitialAd?.show(activity)
    }

    private suspend fun loadInterstitial(): Either<AdapterLoadError, BidderAdapterResponse> {
        // Suspends until one branch resumes the continuation with a pair, either (ad, null) or
        // (null, error). The request is issued on the main dispatcher.
        val (ad, error) = wrapCallback(mainCoroutineDispatcher) { continuation ->
                adRequestResolver.resolve { result ->
                    when (result) {
                        is Either.Success -> {
                            // The slot's bidID is used as the ad unit id.
                            InterstitialAd.load(
                                context,
                                bidSlot.bidID,
                                result.value,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        logger.info { "#onAdLoaded ${interstitialAd.responseInfo.toSingleLineString()}" }
                                        continuation.resume(interstitialAd to null)
                                    }

                                    override fun onAdFailedToLoad(error: LoadAdError) {
                                        logger.info { "#onAdFailedToLoad. Error: ${error.message}" }
                                        continuation.resume(null to error.toLoadError())
                                    }
                                })
                        }

                        is Either.Error -> {
                            logger.error { "Failed to resolve ad request: ${result.error}" }
                            // A failure to build the request is passed on unchanged as the load
                            // error.
                            continuation.resume(null to result.error)
                        }
                    }
                }
            }

        // If neither an ad nor an error came back, Unexpected is returned, so the caller always
        // gets an error when there is no ad.
        return if (ad != null) estimateBid(ad)
        else error(error ?: AdapterLoadError.Unexpected)
    }

    /**
     * If the calculator returns null, the ad is neither stored nor cached, and a fixed estimation
     * error is returned.
     */
    private suspend fun estimateBid(ad: InterstitialAd): Either<AdapterLoadError, BidderAdapterResponse> =
        ecpmCalculator.calculateEcpmOf(ad)?.let { ecpm ->
            interstitialAd = ad
            // The extras carry this adapter under "google-ad", so a cached response points at the
            // instance that loaded it.
            val response =
                BidderAdapterResponse(
                    ecpm.value,
                    mapOf("google-placement-id" to bidSlot.bidID, "google-ad" to this),
                    null,
                    bidSlot.bidType
                )
            // Saved under bidID, so the next getBids for the same slot is served from this
            // response.
            cache?.save(bidSlot.bidID, response)
            success(response)
        } ?: error(ecpmEstimationError())

    /**
     * Keeps the SDK error code and message, with null for the middle field.
     */
    private fun LoadAdError.toLoadError() =
        AdapterLoadError.RequestFailed(code, null, message)

    /**
     * Fixed code 100002 separates pricing failures from SDK load failures.
     */
    private fun ecpmEstimationError(): AdapterLoadError.RequestFailed =
        AdapterLoadError.RequestFailed(100002, null, "Could not estimate ecpm for ad.")

    private fun createFullScreenCallback() = object : FullScreenContentCallback() {

        override fun onAdShowedFullScreenContent() {
            logger.debug { "onAdShowedFullScreenContent" }
            notifyOnShowedOrLog(logger)
        }

        override fun onAdDismissedFullScreenContent() {
            logger.debug { "onAdDismissedFullScreenContent" }
            notifyOnDismissedOrLog(logger)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            logger.error { buildOnAdFailedToShowFullScreenContentMessage(error) }
            // Only the SDK error code is forwarded to the listener; the full error goes to the log
            // above.
            notifyOnFailedToShowOrLog(
                AdapterShowError.ShowFailed(error.code),
                logger
            )
        }

        override fun onAdImpression() {
            logger.debug { "onAdImpression" }
            notifyOnNetworkImpressionOrLog(logger)
        }

        override fun onAdClicked() {
            logger.debug { "onAdClicked" }
            notifyOnClickedOrLog(logger)
        }
    }
}
