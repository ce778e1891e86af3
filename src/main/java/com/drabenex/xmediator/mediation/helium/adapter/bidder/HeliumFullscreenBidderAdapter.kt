/*
 * Supplies a bid for a fullscreen slot from the Chartboost Mediation (Helium) SDK. When caching is
 * enabled, getBids first returns an ad already stored in the shared fullscreen cache. Otherwise it
 * suspends on a SafeContinuation while loadAd asks the SDK for an ad. The load callback passes its
 * result to handleLoadResult. A loaded ad with a parseable price becomes a BidderAdapterResponse
 * and is stored in the cache, and every other outcome becomes an AdapterLoadError.
 */
package com.drabenex.xmediator.mediation.helium.adapter.bidder

import android.content.Context
import com.chartboost.heliumsdk.HeliumSdk
import com.chartboost.heliumsdk.ad.AdLoadResult
import com.chartboost.heliumsdk.ad.ChartboostMediationAdLoadRequest
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAd
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAdListener
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAdLoadListener
import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAdLoadResult
import com.chartboost.heliumsdk.domain.ChartboostMediationAdException
import com.chartboost.heliumsdk.domain.ChartboostMediationError
import com.chartboost.heliumsdk.domain.Keywords
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.core.utils.wrapCallback
import com.drabenex.xmediator.mediation.helium.XMediatorHeliumMediationNetwork
import com.drabenex.xmediator.mediation.helium.adapter.HeliumFullscreenCache
import com.drabenex.xmediator.mediation.helium.entities.findTrackName
import com.drabenex.xmediator.mediation.helium.entities.toServerParams
import com.drabenex.xmediator.mediation.helium.utils.helium
import com.drabenex.xmediator.mediation.helium.utils.requestFailed
import kotlin.coroutines.coroutineContext

class HeliumFullscreenBidderAdapter(
    private val context: Context,
    private val bidderConfiguration: BidderConfiguration
) : BidderAdapter {

    /**
     * The slot's bidID is used both as the SDK placement in the load request and as the key into
     * the fullscreen cache.
     */
    private val bidSlot = bidderConfiguration.bidSlot

    /**
     * A cached entry is used only when caching is enabled and the cache holds an entry for this
     * bidID, reusing its stored price and loadId. A null at either step falls through to a fresh
     * load, which suspends until the SDK callback resumes the continuation.
     */
    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> =
        getFullscreenCache()?.let { fullscreenCache ->
            fullscreenCache.get(bidSlot.bidID)?.let {
                toSuccess(it.price, it.fullscreen, it.loadId)
            }
        } ?: wrapCallback(coroutineContext) { safeContinuation: SafeContinuation<Either<AdapterLoadError, BidderAdapterResponse>> ->
            loadAd(safeContinuation)
        }

    /**
     * Only onAdLoaded is implemented, and it resumes the continuation with either a success or an
     * error. Show-time events go to a listener that ignores them.
     */
    private fun loadAd(safeContinuation: SafeContinuation<Either<AdapterLoadError, BidderAdapterResponse>>) {
        HeliumSdk.loadFullscreenAdFromJava(
            context,
            ChartboostMediationAdLoadRequest(
                bidSlot.bidID,
                Keywords()
            ),
            EmptyFullscreenAdListener(),
            object : ChartboostMediationFullscreenAdLoadListener {
                override fun onAdLoaded(result: ChartboostMediationFullscreenAdLoadResult) {
                    XMediatorLogger.info(Category.helium) { "onAdLoaded: Load id -> ${result.loadId}" }

                    safeContinuation.resume(
                        handleLoadResult(result)
                    )
                }
            }
        )
    }

    /**
     * If the result has no ad, it is handed to loadResultError. The loadId is forwarded only in
     * hybrid mode; otherwise it is null, so neither the server params nor the cache entry carry
     * it.
     */
    private fun handleLoadResult(loadFullScreenAd: ChartboostMediationFullscreenAdLoadResult): Either<AdapterLoadError, BidderAdapterResponse> {
        return loadFullScreenAd.ad?.let {
            handleLoadedAd(
                it,
                if (XMediatorHeliumMediationNetwork.hybridMode) loadFullScreenAd.loadId else null
            )
        } ?: loadResultError(loadFullScreenAd)
    }

    private fun handleLoadedAd(
        ad: ChartboostMediationFullscreenAd,
        loadId: String?
    ): Either<AdapterLoadError, BidderAdapterResponse> {
        XMediatorLogger.info(Category.helium) { "${bidSlot.adType} - Loaded  with bidInfo: ${ad.winningBidInfo} | requestIdentifier: $loadId" }
        // The price must be a numeric string under the key "price". For example, "1.25" gives
        // 1.25, while a missing or unparseable value such as "abc" gives noPriceError. The ad is
        // cached before the success is built, and only when a price was parsed.
        return (ad.winningBidInfo["price"] as String?)?.toDoubleOrNull()?.let { price ->
            getFullscreenCache()?.put(bidSlot.bidID, HeliumFullscreenCache.FullscreenCached(ad, price, loadId))
            toSuccess(price, ad, loadId)
        } ?: noPriceError()
    }

    private fun noPriceError(): Either<AdapterLoadError, BidderAdapterResponse> {
        XMediatorLogger.error(Category.helium) { "${bidSlot.adType} - Loaded but no price in bid info" }
        return AdapterLoadError.RequestFailed(
            adapterCode = 100002,
            reason = "No price in bid info"
        ).error()
    }

    /**
     * Returns the shared cache object when the network flag allows caching, or null otherwise. A
     * null result disables both the lookup in getBids and the store in handleLoadedAd.
     */
    private fun getFullscreenCache() = if (XMediatorHeliumMediationNetwork.cacheFullscreenEnabled) {
        HeliumFullscreenCache
    } else {
        null
    }

    /**
     * An SDK error is reported through loadFailedError. A result with neither an ad nor an error
     * is treated as Unexpected.
     */
    private fun loadResultError(loadFullscreenAd: AdLoadResult): Either<AdapterLoadError, BidderAdapterResponse> {
        return loadFullscreenAd.error?.let {
            loadFailedError(it)
        } ?: unexpectedError()
    }

    private fun unexpectedError(): Either<AdapterLoadError, BidderAdapterResponse> {
        XMediatorLogger.error(Category.helium) { "${bidSlot.adType} - Fail to Load With No Error" }
        return AdapterLoadError.Unexpected.error()
    }

    private fun loadFailedError(chartboostError: ChartboostMediationError): Either<AdapterLoadError, BidderAdapterResponse> {
        XMediatorLogger.info(Category.helium) { "${bidSlot.adType} - Loaded with Error = code: ${chartboostError.code} message: ${chartboostError.message} cause: ${chartboostError.cause} resolution: ${chartboostError.resolution} " }
        // Logs all of the SDK error's fields, then converts the error with requestFailed and wraps
        // it as the error side of the Either.
        return chartboostError.requestFailed().error()
    }

    /**
     * The ecpm is narrowed from Double to Float, so a price of 1.25 becomes 1.25f. The trackName
     * is resolved from the winning bid info against this bidder's configuration.
     */
    private fun toSuccess(price: Double, ad: ChartboostMediationFullscreenAd, loadId: String?) =
        BidderAdapterResponse(
            ecpm = price.toFloat(),
            localParams = buildAdParams(ad),
            serverParams = ad.winningBidInfo.toServerParams(loadId = loadId),
            bidType = bidSlot.bidType,
            trackName = ad.winningBidInfo.findTrackName(bidderConfiguration)
        ).success()

    /**
     * Passes the loaded ad object itself under "cached_ad", together with the placement bidID.
     */
    private fun buildAdParams(ad: ChartboostMediationFullscreenAd) =
        mapOf(
            "cached_ad" to ad,
            "placement_id" to bidSlot.bidID
        )

    /**
     * A no-op fullscreen listener, supplied because the load call takes a listener for ad events
     * that this adapter does not handle.
     */
    class EmptyFullscreenAdListener : ChartboostMediationFullscreenAdListener {
        override fun onAdClicked(ad: ChartboostMediationFullscreenAd) {
            // Not used
        }

        override fun onAdRewarded(ad: ChartboostMediationFullscreenAd) {
            // Not used
        }

        override fun onAdImpressionRecorded(ad: ChartboostMediationFullscreenAd) {
            // Not used
        }

        override fun onAdClosed(ad: ChartboostMediationFullscreenAd, error: ChartboostMediationAdException?) {
            // Not used
        }

        override fun onAdExpired(ad: ChartboostMediationFullscreenAd) {
            // Not used
        }
    }
}
