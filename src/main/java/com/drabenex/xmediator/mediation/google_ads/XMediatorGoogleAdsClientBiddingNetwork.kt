/*
 * Runs Google ads through client-side bidding as well as mediation. initialize parses
 * ClientBiddingInitParams, stores the result in the one mutable field, applies the child-directed
 * flag and hands the init params to SingleInit. The bidder factories read that field and fail with
 * Initialization when it is null. Each bidder factory builds load params, a C2S logger, an
 * AdRequestResolver and an EcpmCalculator into a biddable ad for its format, and that biddable ad
 * is the returned BidderAdapter. The create*Adapter methods then expect such an ad and a placement
 * id in their params and wrap them, with an optional shared cache, into the showing adapter.
 */
package com.drabenex.xmediator.mediation.google_ads

import android.app.Activity
import android.app.Application
import android.content.Context
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.MediationNetwork
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.BannerBidderConfiguration
import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.mediation.google_ads.clientbidding.ClientBiddingInitParams
import com.drabenex.xmediator.mediation.google_ads.clientbidding.EcpmCalculator
import com.drabenex.xmediator.mediation.google_ads.clientbidding.GoogleAdsBannerBiddableAd
import com.drabenex.xmediator.mediation.google_ads.clientbidding.GoogleAdsInterstitialBiddableAd
import com.drabenex.xmediator.mediation.google_ads.clientbidding.GoogleAdsRewardedBiddableAd
import com.drabenex.xmediator.mediation.google_ads.clientbidding.adapter.GoogleAdsBannerBidderAdapter
import com.drabenex.xmediator.mediation.google_ads.clientbidding.adapter.GoogleAdsInterstitialBidderAdapter
import com.drabenex.xmediator.mediation.google_ads.clientbidding.adapter.GoogleAdsRewardedBidderAdapter
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsBannerAdViewCache
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsInterstitialAdCache
import com.drabenex.xmediator.mediation.google_ads.clientbidding.cache.GoogleAdsRewardedAdCache
import com.drabenex.xmediator.mediation.google_ads.domain.entities.Consent
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.drabenex.xmediator.mediation.google_ads.infrastructure.AdStringServiceDefault
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.googleC2S
import com.drabenex.xmediator.mediation.google_ads.utils.setCOPPA
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference

class XMediatorGoogleAdsClientBiddingNetwork : MediationNetwork, ClientBidderNetwork {

    /**
     * Written by both initialize and isInitialized, and read by every factory. Null means no parse
     * has succeeded yet or the last one failed; bidder factories then return Initialization, and
     * the showing-adapter factories treat it as caching off.
     */
    private var clientBiddingParams: ClientBiddingInitParams? = null

    /**
     * Maps the core consent config field by field; a missing economic area becomes null.
     */
    private fun toConsent(config: ConsentConfiguration) =
        Consent(config.hasUserConsent, config.doNotSell, config.isChildDirected, config.economicArea?.value, false)

    /**
     * Arguments are positional, so their order must match the GoogleLoadParams constructor. The
     * bid ID comes from the slot. Test mode, partner name, mediation name (default "XMediator")
     * and focus blocking fall back to fixed defaults when no init params are stored. Consent
     * prefers the stored init consent and uses the bidder config's consent only when none is
     * available.
     */
    private fun buildLoadParams(config: BidderConfiguration) = GoogleLoadParams(
        config.bidSlot.bidID,
        clientBiddingParams?.test ?: false,
        null,
        null,
        clientBiddingParams?.partnerName,
        null,
        null,
        null,
        clientBiddingParams?.initParams?.consent
            ?: toConsent(config.consent),
        clientBiddingParams?.mediationName ?: "XMediator",
        clientBiddingParams?.blockDescendantsFocusability ?: false,
        null,
        false
    )

    /**
     * Expects a String under "google-placement-id" and, under "google-ad", an ad of the type
     * createBannerBidderAdapter returns. A missing key or a value of another type makes the safe
     * cast yield null, which gives RequestFailed(100001).
     */
    override suspend fun createBannerAdapter(
        bannerSize: BannerSize,
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>
    ): Either<AdapterLoadError, BannerAdapter> {
        val placementId: String? = params["google-placement-id"] as? String
        val ad: GoogleAdsBannerBiddableAd? = params["google-ad"] as? GoogleAdsBannerBiddableAd

        if (placementId == null || ad == null) {
            return error(AdapterLoadError.RequestFailed(100001))
        }

        // The shared cache object is passed only when stored params enable banner caching; null
        // params count as disabled.
        val cache = if (clientBiddingParams?.bannerCacheEnabled == true) {
            GoogleAdsBannerAdViewCache
        } else {
            null
        }

        return success(
            GoogleAdsBannerBidderAdapter(
                placementId,
                ad,
                cache
            )
        )
    }

    override suspend fun createBannerBidderAdapter(
        config: BannerBidderConfiguration
    ): Either<AdapterLoadError, BidderAdapter> {
        // The return inside let leaves the whole function, so the elvis fallback to Initialization
        // runs only when no init params are stored.
        return clientBiddingParams?.let {
            setCOPPA(it.initParams.consent.isChildDirected)

            val loadParams = buildLoadParams(config)
            val logger = GoogleLogger.buildLogger(loadParams, Category.googleC2S)
            // No activity exists at bid time, so the resolver gets an empty weak reference. Each
            // format passes its own tag string to AdStringServiceDefault.
            val resolver = AdRequestResolver(
                AdStringServiceDefault("BAN"), loadParams, WeakReference(null)
            )

            // The three eCPM calculation flags come straight from the init params, and test mode
            // comes from the load params.
            return success(
                GoogleAdsBannerBiddableAd(
                    it.applicationContext,
                    config.bidSlot,
                    resolver,
                    config.bannerSize,
                    loadParams,
                    logger,
                    EcpmCalculator(
                        logger,
                        loadParams.isTest,
                        it.calculateEcpmLegacyEnabled,
                        it.calculateEcpmRecursiveEnabled,
                        it.calculateEcpmRecursiveFallbackEnabled
                    ),
                    Dispatchers.Default,
                    if (clientBiddingParams?.bannerCacheEnabled == true)
                        GoogleAdsBannerAdViewCache
                    else
                        null
                )
            )
        } ?: error(AdapterLoadError.Initialization)
    }

    /**
     * Same contract as createBannerAdapter, with interstitial types and the interstitial cache
     * flag.
     */
    override suspend fun createInterstitialAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>
    ): Either<AdapterLoadError, InterstitialAdapter> {
        val placementId: String? = params["google-placement-id"] as? String
        val ad: GoogleAdsInterstitialBiddableAd? = params["google-ad"] as? GoogleAdsInterstitialBiddableAd

        if (placementId == null || ad == null) {
            return error(AdapterLoadError.RequestFailed(100001))
        }

        val cache = if (clientBiddingParams?.interstitialCacheEnabled == true) {
            GoogleAdsInterstitialAdCache
        } else {
            null
        }

        return success(
            GoogleAdsInterstitialBidderAdapter(
                placementId,
                ad,
                cache
            )
        )
    }

    /**
     * Interstitial counterpart of the banner bidder factory; here the cache flag is read from the
     * captured params rather than from the field.
     */
    override suspend fun createInterstitialBidderAdapter(
        config: BidderConfiguration
    ): Either<AdapterLoadError, BidderAdapter> {
        return clientBiddingParams?.let {
            setCOPPA(it.initParams.consent.isChildDirected)

            val loadParams = buildLoadParams(config)
            val logger = GoogleLogger.buildLogger(loadParams, Category.googleC2S)
            val resolver = AdRequestResolver(
                AdStringServiceDefault("ITT"), loadParams, WeakReference(null)
            )

            val ad = GoogleAdsInterstitialBiddableAd(
                it.applicationContext,
                config.bidSlot,
                resolver,
                logger,
                EcpmCalculator(
                    logger,
                    loadParams.isTest,
                    it.calculateEcpmLegacyEnabled,
                    it.calculateEcpmRecursiveEnabled,
                    it.calculateEcpmRecursiveFallbackEnabled
                ),
                Dispatchers.Default,
                if (it.interstitialCacheEnabled)
                    GoogleAdsInterstitialAdCache
                else
                    null
            )

            return success(ad)
        } ?: error(AdapterLoadError.Initialization)
    }

    override suspend fun createRewardedAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>
    ): Either<AdapterLoadError, RewardedAdapter> {
        val placementId: String? = params["google-placement-id"] as? String
        val ad: GoogleAdsRewardedBiddableAd? = params["google-ad"] as? GoogleAdsRewardedBiddableAd

        if (placementId == null || ad == null) {
            return error(AdapterLoadError.RequestFailed(100001))
        }

        val cache = if (clientBiddingParams?.rewardedCacheEnabled == true) {
            GoogleAdsRewardedAdCache
        } else {
            null
        }

        // Unlike the other formats, the rewarded adapter also receives the biddable ad's own
        // logger.
        return success(
            GoogleAdsRewardedBidderAdapter(
                placementId,
                ad,
                ad.logger,
                cache
            )
        )
    }

    /**
     * Video bidding is served by the rewarded biddable ad and rewarded cache, so the ad returned
     * here has the type createRewardedAdapter looks for under "google-ad".
     */
    override suspend fun createVideoBidderAdapter(
        config: BidderConfiguration
    ): Either<AdapterLoadError, BidderAdapter> {
        return clientBiddingParams?.let {
            setCOPPA(it.initParams.consent.isChildDirected)

            val loadParams = buildLoadParams(config)
            val logger = GoogleLogger.buildLogger(loadParams, Category.googleC2S)
            val resolver = AdRequestResolver(
                AdStringServiceDefault("REW"), loadParams, WeakReference(null)
            )

            val ad = GoogleAdsRewardedBiddableAd(
                it.applicationContext,
                config.bidSlot,
                resolver,
                logger,
                EcpmCalculator(
                    logger,
                    loadParams.isTest,
                    it.calculateEcpmLegacyEnabled,
                    it.calculateEcpmRecursiveEnabled,
                    it.calculateEcpmRecursiveFallbackEnabled
                ),
                Dispatchers.Default,
                if (it.rewardedCacheEnabled)
                    GoogleAdsRewardedAdCache
                else
                    null
            )

            return success(ad)
        } ?: error(AdapterLoadError.Initialization)
    }

    /**
     * The parsed result is stored before the null check, so a failed parse clears params from an
     * earlier call. On success, SingleInit's result is returned as is; Initialization comes only
     * from a null parse.
     */
    override suspend fun initialize(
        params: Map<String, Any>,
        applicationContext: Context,
        activity: WeakReference<Activity>
    ): Either<AdapterLoadError, Unit> =
        ClientBiddingInitParams.from(applicationContext, params)
            .also { this.clientBiddingParams = it }
            ?.let {
                setCOPPA(it.initParams.consent.isChildDirected)
                SingleInit.initialize(applicationContext, it.initParams)
            } ?: error(AdapterLoadError.Initialization)

    override suspend fun isInitialized(
        params: Map<String, Any>,
        applicationContext: Context
    ): Either<AdapterLoadError, Boolean> {
        // Re-parses and replaces the stored params as a side effect, so calling this with other
        // params changes what the factories use, or clears it on a failed parse. Readiness itself
        // comes only from SingleInit, which the Ad Manager network also uses.
        clientBiddingParams = ClientBiddingInitParams.from(applicationContext, params)
        return SingleInit.isInitialized()
    }
}
