/*
 * Runs one bid for a Google banner. getBids first tries a banner cached under the bid slot's id.
 * On a miss, it builds an AdView on the main dispatcher, resolves an AdRequest, loads it and
 * suspends until the ad listener resumes with the view or an error. A loaded view is priced by the
 * eCPM calculator, wrapped in a BidderAdapterResponse and saved to the cache. The private adView
 * field links requestBid, the listener callbacks, createResponse, cacheBanner and destroy, so they
 * must run on the same instance after getBids.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.banner.Embeddable
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.drabenex.xmediator.core.utils.wrapCallback
import com.drabenex.xmediator.mediation.google_ads.AdRequestResolver
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.CachedBanner
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsCache
import com.drabenex.xmediator.mediation.google_ads.clientbidding.ecpm.CalculatedEcpm
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.buildAdFailedToLoadMessage
import com.drabenex.xmediator.mediation.google_ads.utils.buildOnAdLoadedMessage
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnClickedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnDismissedOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnNetworkImpressionOrLog
import com.drabenex.xmediator.mediation.google_ads.utils.notifyOnShowedOrLog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class GoogleAdsBannerBiddableAd(
    private val context: Context,
    private val bidSlot: BidSlot,
    private val adRequestResolver: AdRequestResolver,
    private val bannerSize: BannerSize,
    private val loadParams: GoogleLoadParams,
    private val logger: GoogleLogger,
    private val ecpmCalculator: EcpmCalculator,
    private val mainCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val cache: GoogleAdsCache<CachedBanner>?
) : Embeddable, BidderAdapter {

    override var view: View? = null
    override var networkImpressionAware: Boolean = true
    override var loadListener: LoadableListener? = null
    override var showListener: AdapterShowListener? = null

    /**
     * Only requestBid sets this field. The cache path sets only view, so for a reused banner this
     * stays null, and destroy then neither removes nor destroys it.
     */
    private var adView: AdView? = null

    /**
     * A null result from loadFromCache means a cache miss, which falls through to a fresh request.
     * A cached error is never produced.
     */
    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> {
        val bidderAdapterResponseFromCache = loadFromCache()
        return bidderAdapterResponseFromCache ?: requestBid()
    }

    /**
     * This only logs a warning. Loading happens solely inside getBids.
     */
    override fun load() {
        logger.warning { "Adapter load() called. It should not be called, only load through getBids()" }
    }

    /**
     * Reuses a banner cached for this bid id, or returns null when there is none.
     */
    private fun loadFromCache(): Either<AdapterLoadError, BidderAdapterResponse>? {
        val cache = cache ?: return null

        // The key is bidSlot.bidID, the same value used as adUnitId and as the placement when
        // cacheBanner saves.
        val cachedBanner = cache.get(bidSlot.bidID) ?: return null
        val adView = cachedBanner.view

        // The new listener has no continuation, so load callbacks on the reused view are ignored.
        // Only close, impression and open events reach this instance's listeners.
        adView.adListener = createAdListener()
        view = adView

        // An entry without a response returns null, so getBids issues a fresh request. The
        // listener and view have already been swapped to this instance by then.
        return success(cachedBanner.bidderAdapterResponse ?: return null)
    }

    private suspend fun requestBid(): Either<AdapterLoadError, BidderAdapterResponse> {
        // The lambda runs on mainCoroutineDispatcher because the AdView is a View. The pair
        // carries the view on success or the error on failure.
        val (adView: AdView?, error: AdapterLoadError?) = wrapCallback<Pair<AdView?, AdapterLoadError?>>(mainCoroutineDispatcher) { continuation ->
            logger.debug { "Adapter getBids() called" }

            val adView = AdView(context)
            // This is stored in the field so that onAdLoaded, createResponse, cacheBanner and
            // destroy all see the same view.
            this@GoogleAdsBannerBiddableAd.adView = adView

            adView.setAdSize(getAdSize())
            adView.adUnitId = bidSlot.bidID
            with(adView) {
                if (loadParams.blockDescendantsFocusability) {
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                }
                adListener = createAdListener(continuation)
            }

            // Resolution is asynchronous. Only a Success starts the ad load, which later resumes
            // through the listener. An Error resumes the continuation at once with that error.
            adRequestResolver.resolve { resolverResult ->
                if (resolverResult is Either.Success) {
                    loadAdRequest(resolverResult.value)
                } else {
                    if (resolverResult is Either.Error) {
                        continuation.resume(Pair(null, resolverResult.error))
                    }
                }
            }
        }

        // The view takes precedence over the error. If both are null, the result is
        // AdapterLoadError.Unexpected.
        return when {
            adView != null -> calculateBid(adView)
            error != null -> error(error)
            else -> error(AdapterLoadError.Unexpected)
        }
    }

    private suspend fun calculateBid(
        adView: AdView
    ): Either<AdapterLoadError, BidderAdapterResponse> {
        // A null eCPM turns the loaded ad into a RequestFailed error, and nothing is cached.
        val calculatedEcpm: CalculatedEcpm? = ecpmCalculator.calculateEcpmOf(adView)
        return if (calculatedEcpm != null) {
            createResponse(calculatedEcpm).let { adapterResponse ->
                cacheBanner(this.adView, adapterResponse)
                success(adapterResponse)
            }
        } else {
            error(createEcpmError())
        }
    }

    /**
     * The log message is built from the loaded view's responseInfo. It is read from the field, so
     * it is null if no view was created.
     */
    private fun createResponse(calculatedEcpm: CalculatedEcpm): BidderAdapterResponse {
        logger.info { buildOnAdLoadedMessage(adView?.responseInfo) }
        // localParams carry this adapter instance under "google-ad" alongside the placement id.
        return BidderAdapterResponse(
            ecpm = calculatedEcpm.value,
            localParams = mapOf("google-placement-id" to bidSlot.bidID, "google-ad" to this),
            bidType = bidSlot.bidType
        )
    }

    /**
     * With a null continuation, load success and failure are dropped. Only the event callbacks
     * still notify.
     */
    private fun createAdListener(
        continuation: SafeContinuation<Pair<AdView?, AdapterLoadError?>>? = null
    ) = object : AdListener() {
        override fun onAdClosed() {
            logger.debug { "onAdClosed" }
            notifyOnDismissedOrLog(logger)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            continuation?.also { safeCont ->
                logger.info { buildAdFailedToLoadMessage(adError, loadParams) }
                safeCont.resume(
                    Pair(
                        first = null,
                        second = AdapterLoadError.RequestFailed(
                            adError.code,
                            reason = adError.message
                        )
                    )
                )
            }
        }

        override fun onAdImpression() {
            logger.debug { "onAdImpression" }
            notifyOnNetworkImpressionOrLog(logger)
        }

        override fun onAdLoaded() {
            continuation?.also {
                // Here adView resolves to the outer class field, not a listener member, so the
                // view created in requestBid is resumed.
                continuation.resume(Pair(adView, null))
            }
        }

        // Opening the ad is reported both as a click and as a show, in that order.
        override fun onAdOpened() {
            logger.debug { "onAdOpened" }
            notifyOnClickedOrLog(logger)
            notifyOnShowedOrLog(logger)
        }
    }

    private fun loadAdRequest(adRequest: AdRequest) {
        adView?.loadAd(adRequest)
        // The view is exposed as soon as loading starts, before onAdLoaded confirms it.
        view = adView
    }

    private fun cacheBanner(
        adView: AdView?,
        bidderAdapterResponse: BidderAdapterResponse
    ) {
        if (adView != null) {
            cache?.save(
                placement = bidSlot.bidID,
                CachedBanner(view = adView, bidderAdapterResponse = bidderAdapterResponse)
            )
        }
    }

    /**
     * The match covers each BannerSize branch. For example, Tablet maps to AdSize.LEADERBOARD.
     */
    private fun getAdSize() = when (bannerSize) {
        BannerSize.Phone -> AdSize.BANNER
        BannerSize.Tablet -> AdSize.LEADERBOARD
        BannerSize.Mrec -> AdSize.MEDIUM_RECTANGLE
    }

    /**
     * This is the error returned from calculateBid when the calculator yields no eCPM.
     */
    private fun createEcpmError(): AdapterLoadError {
        return AdapterLoadError.RequestFailed(
            100002,
            reason = "Could not estimate ecpm for ad."
        )
    }

    /**
     * Listeners and the exposed view are cleared before the AdView is destroyed and released. A
     * cache entry holding that AdView is removed, so no later bid reuses it.
     */
    override fun destroy() {
        view = null
        loadListener = null
        showListener = null
        // The entry is removed only when the cached view is this exact AdView instance, compared
        // by identity. An entry saved by another adapter under the same id stays.
        adView?.let { if (cache?.get(bidSlot.bidID)?.view === it) cache?.remove(bidSlot.bidID) }
        adView?.destroy()
        adView = null
    }
}
