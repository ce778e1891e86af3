/*
 * Requests a Helium banner bid for one bid slot and returns it to the prebid layer as a price plus
 * parameters, or as an AdapterLoadError. getBids passes a continuation to loadAd, which resumes it
 * right away on a banner cache hit or later from the listener's onAdCached callback. The banner
 * object is kept in loadedAd and shared by three methods: loadAd sets it, handleWinningBid stores
 * it in the cache, and buildParams forwards it as "cached_ad". SDK errors and a missing or
 * unparsable price are returned as error values, not thrown.
 */
package com.drabenex.xmediator.mediation.helium.adapter.bidder

import android.content.Context
import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.chartboost.heliumsdk.ad.HeliumBannerAdListener
import com.chartboost.heliumsdk.domain.ChartboostMediationAdException
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.entities.BannerBidderConfiguration
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.drabenex.xmediator.core.utils.wrapCallback
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.helium.XMediatorHeliumMediationNetwork
import com.drabenex.xmediator.mediation.helium.adapter.HeliumBannerCache
import com.drabenex.xmediator.mediation.helium.entities.HeliumBannerResult
import com.drabenex.xmediator.mediation.helium.entities.findTrackName
import com.drabenex.xmediator.mediation.helium.entities.toServerParams
import com.drabenex.xmediator.mediation.helium.utils.helium
import com.drabenex.xmediator.mediation.helium.utils.requestFailed
import kotlin.coroutines.coroutineContext

internal class HeliumBannerBidderAdapter(
    private val context: Context,
    private val bidderConfiguration: BannerBidderConfiguration
) : BidderAdapter {
    private val bidSlot: BidSlot = bidderConfiguration.bidSlot
    /**
     * Set by loadAd before any result is built on its paths, so the success params built from
     * those paths carry the banner.
     */
    private var loadedAd: HeliumBannerAd? = null

    // The banner cache is only used when enabled for the network
    private val cache: HeliumBannerCache?
        get() = if (XMediatorHeliumMediationNetwork.cacheBannerEnabled) HeliumBannerCache else null

    /**
     * Builds the params map; "cached_ad" is added only while loadedAd is non-null.
     */
    private fun buildParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["placement_id"] = bidSlot.bidID

        loadedAd?.let {
            params["cached_ad"] = it
        }

        return params
    }

    private fun toHeliumBannerSize(): HeliumBannerAd.HeliumBannerSize {
        // Phone maps to STANDARD, Tablet to LEADERBOARD and Mrec to MEDIUM; any other size falls
        // back to STANDARD.
        return when (bidderConfiguration.bannerSize) {
            BannerSize.Phone -> HeliumBannerAd.HeliumBannerSize.STANDARD
            BannerSize.Tablet -> HeliumBannerAd.HeliumBannerSize.LEADERBOARD
            BannerSize.Mrec -> HeliumBannerAd.HeliumBannerSize.MEDIUM
            else -> HeliumBannerAd.HeliumBannerSize.STANDARD
        }
    }

    /**
     * The bid result is whatever loadAd resumes the continuation with, from either the cache
     * branch or the onAdCached callback.
     */
    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> = wrapCallback(coroutineContext) { safeContinuation ->
        loadAd(safeContinuation)
    }

    private fun loadAd(continuation: SafeContinuation<Either<AdapterLoadError, BidderAdapterResponse>>) {
        XMediatorLogger.debug(Category.helium) { "${bidSlot.adType}: onLoad" }
        // Reads the getter once, so the enable flag is checked a single time per load and the
        // smart cast to non-null works.
        val cache = cache
        if (cache != null) {
            val banner = cache.get(bidSlot.bidID)
            if (banner != null) {
                loadedAd = banner.banner
                // On a cache hit no SDK request is made; the stored price, bid info and loadId are
                // reused and loadedAd points at the cached banner.
                continuation.resume(buildSuccess(banner.price, HeliumBannerResult(banner.winningBidInfo, banner.loadId, null)))
                return
            }
        }
        val heliumBannerAd = HeliumBannerAd(context, bidSlot.bidID, toHeliumBannerSize(), object : HeliumBannerAdListener {
            override fun onAdCached(
                placementName: String,
                loadId: String,
                winningBidInfo: Map<String, String>,
                error: ChartboostMediationAdException?
            ) {
                XMediatorLogger.debug(Category.helium) { "onAdCached: loadId -> $loadId " }
                continuation.resume(
                    handleResult(
                        HeliumBannerResult(
                            winningBidInfo,
                            loadId.takeIf { XMediatorHeliumMediationNetwork.hybridMode },
                            error
                        )
                    )
                )
            }

            override fun onAdImpressionRecorded(placementName: String) {}
            override fun onAdClicked(placementName: String) {}
        })
        // Assigned before load() so that handleWinningBid, run from onAdCached, can put this
        // banner in the cache.
        loadedAd = heliumBannerAd
        heliumBannerAd.load()
    }

    internal fun handleResult(heliumBannerResult: HeliumBannerResult): Either<AdapterLoadError, BidderAdapterResponse> {
        // An error takes precedence: a result with an error is reported as failed even if it also
        // has bid info.
        return heliumBannerResult.error?.let {
            it.toLoadError()
        } ?: handleWinningBid(heliumBannerResult)
    }

    private fun handleWinningBid(result: HeliumBannerResult): Either<AdapterLoadError, BidderAdapterResponse> {
        XMediatorLogger.info(Category.helium) { "${bidSlot.adType} - Loaded  with bidInfo: ${result.toString()}" }
        // The price comes from the "price" string, so "1.25" gives 1.25, while a missing key or
        // text such as "n/a" gives the RequestFailed error with code 100002.
        return result.winningBidInfo["price"]
            ?.toDoubleOrNull()
            ?.let { price ->
                loadedAd?.let {
                    // Caching happens only when the cache is enabled and a banner is held; it is
                    // keyed by bidID, so the next loadAd for that slot takes the cache branch.
                    cache?.put(bidSlot.bidID, HeliumBannerCache.BannerCached(it, price, result.winningBidInfo, result.loadId))
                }
                buildSuccess(price, result)
            }
            ?: run {
                XMediatorLogger.error(Category.helium) { "${bidSlot.adType} - Loaded but no price in bid info" }
                AdapterLoadError.RequestFailed(adapterCode = 100002, reason = "No price in bid info").error()
            }
    }

    /**
     * The Double price is narrowed to Float, so very precise values may lose digits.
     */
    private fun buildSuccess(price: Double, result: HeliumBannerResult): Either<AdapterLoadError, BidderAdapterResponse> = BidderAdapterResponse(
        price.toFloat(),
        buildParams(),
        result.winningBidInfo.toServerParams(result.loadId),
        bidSlot.bidType,
        result.winningBidInfo.findTrackName(bidderConfiguration),
    ).success()

    /**
     * Logs the error's code, message, cause and resolution at info level, then maps it to a
     * request-failed load error.
     */
    private fun ChartboostMediationAdException.toLoadError(): Either<AdapterLoadError, BidderAdapterResponse> {
        val cause = chartboostMediationError
        XMediatorLogger.info(Category.helium) {
            "${bidSlot.adType} - Loaded with Error = code: ${cause.code} " +
                    "message: ${cause.message} " +
                    "cause: ${cause.cause} " +
                    "resolution: ${cause.resolution} "
        }

        return cause.requestFailed().error()
    }
}
