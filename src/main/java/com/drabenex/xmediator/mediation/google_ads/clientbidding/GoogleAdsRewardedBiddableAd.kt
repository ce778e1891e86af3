/*
 * Answers a client-side bid request for a rewarded Google ad slot. getBids first looks in the
 * optional cache under the slot's bid ID; on a miss it resolves an ad request, loads a rewarded ad
 * on the main dispatcher, estimates its eCPM and builds a response. A successful response is saved
 * to the cache, and the loaded ad is kept in rewardedAd. Failures to resolve, load or estimate
 * come back as AdapterLoadError values.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding

import android.content.Context
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.utils.wrapCallback
import com.drabenex.xmediator.mediation.google_ads.AdRequestResolver
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsCache
import com.drabenex.xmediator.mediation.google_ads.clientbidding.ecpm.CalculatedEcpm
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.toSingleLineString
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * With a null cache, every getBids call loads a fresh ad and nothing is stored.
 */
internal class GoogleAdsRewardedBiddableAd(
    private val context: Context,
    private val bidSlot: BidSlot,
    private val adRequestResolver: AdRequestResolver,
    val logger: GoogleLogger,
    private val ecpmCalculator: EcpmCalculator,
    private val mainCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val cache: GoogleAdsCache<BidderAdapterResponse>?
) : BidderAdapter {

    /**
     * Set only once an ad has loaded and its eCPM was estimated, so an ad without an eCPM is never
     * kept here.
     */
    var rewardedAd: RewardedAd? = null

    /**
     * Yields null on a miss or with no cache, which lets getBids fall through to a network load.
     */
    private fun getCachedResponse(): Either<AdapterLoadError, BidderAdapterResponse>? =
        cache?.get(bidSlot.bidID)?.let { success(it) }

    private fun LoadAdError.toLoadError() = AdapterLoadError.RequestFailed(code, reason = this.message)

    /**
     * The ad entry in localParams is this adapter instance, not the RewardedAd, so consumers reach
     * the ad through rewardedAd.
     */
    private fun createResponse(
        ecpm: CalculatedEcpm
    ) = BidderAdapterResponse(
        ecpm = ecpm.value,
        localParams = mapOf(
            GoogleLocalParams.KEY_PLACEMENT_ID to bidSlot.bidID,
            GoogleLocalParams.KEY_AD to this
        ),
        bidType = bidSlot.bidType
    )

    private suspend fun estimateResponseForAd(ad: RewardedAd): Either<AdapterLoadError, BidderAdapterResponse> {
        val ecpm = ecpmCalculator.calculateEcpmOf(ad)

        // A null eCPM gives adapter code 100002, and nothing is cached or assigned.
        return if (ecpm == null) {
            error(ecpmEstimationError())
        } else {
            // Assigned before the response is built and saved, so a cached response's adapter
            // already holds its ad.
            rewardedAd = ad
            createResponse(ecpm).also(::saveResponse).let { success(it) }
        }
    }

    /**
     * The callback resumes with a pair in which at most one side is set. An ad goes on to eCPM
     * estimation, a lone error is returned as is, and a pair with neither gives Unexpected.
     */
    private suspend fun loadAdResponse(): Either<AdapterLoadError, BidderAdapterResponse> =
        wrapCallback(coroutineDispatcher = mainCoroutineDispatcher) { continuation ->
            adRequestResolver.resolve { result ->
                when (result) {
                    is Either.Success -> {
                        RewardedAd.load(
                            context,
                            bidSlot.bidID,
                            result.value,
                            object : RewardedAdLoadCallback() {
                                override fun onAdLoaded(rewardedAd: RewardedAd) {
                                    logger.info { "#onAdLoaded ${rewardedAd.responseInfo.toSingleLineString()}" }
                                    // The ad comes back with no error, and the caller then
                                    // estimates its eCPM.
                                    continuation.resume(rewardedAd to null)
                                }

                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    logger.info { "#onAdFailedToLoad. Error: ${error.message}" }
                                    continuation.resume(null to error.toLoadError())
                                }
                            }
                        )
                    }
                    is Either.Error -> {
                        // If the request cannot be resolved, no load is attempted and the
                        // resolver's error is passed on.
                        logger.error { "Failed to resolve ad request: ${result.error}" }
                        continuation.resume(null to result.error)
                    }
                }
            }
        }.let { (ad, loadError) ->
            ad?.let { estimateResponseForAd(it) }
                ?: loadError?.let { error(it) }
                ?: error(AdapterLoadError.Unexpected)
        }

    private fun saveResponse(response: BidderAdapterResponse) =
        cache?.save(bidSlot.bidID, response)

    private fun ecpmEstimationError() = AdapterLoadError.RequestFailed(
        adapterCode = 100002,
        reason = "Could not estimate ecpm for ad."
    )

    /**
     * A cached response returns at once, with no new load or estimate.
     */
    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> =
        getCachedResponse() ?: loadAdResponse()
}
