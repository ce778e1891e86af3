/*
 * Adapts Helium to the mediator's network and client-bidding interfaces. initialize stores the
 * activity reference, copies flags from the param map into companion fields, picks a context and
 * passes the parsed init params to SingleInit. isInitialized re-reads the flags, stores the
 * application context and reports SingleInit's flag. Each create method pushes the consent from
 * its params or config into the Helium SDK before it builds an adapter. Bidder adapters take their
 * context from resolveActivityContext, which depends on state left by both initialize and
 * isInitialized.
 */
package com.drabenex.xmediator.mediation.helium

import android.app.Activity
import android.app.Application
import android.content.Context
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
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
import com.drabenex.xmediator.mediation.helium.adapter.HeliumBannerAdapter
import com.drabenex.xmediator.mediation.helium.adapter.HeliumInterstitialAdapter
import com.drabenex.xmediator.mediation.helium.adapter.HeliumRewardedAdapter
import com.drabenex.xmediator.mediation.helium.adapter.bidder.HeliumBannerBidderAdapter
import com.drabenex.xmediator.mediation.helium.adapter.bidder.HeliumFullscreenBidderAdapter
import com.drabenex.xmediator.mediation.helium.entities.HeliumInitParams
import com.drabenex.xmediator.mediation.helium.entities.ParamParser
import com.drabenex.xmediator.mediation.helium.utils.configConsent
import com.drabenex.xmediator.mediation.helium.utils.toConsent
import java.lang.ref.WeakReference

/**
 * Mediation network for Helium. Available params:
 *
 * @property adapter_helium_fullscreen_cache_disabled Flag used to disable fullscreen caching
 * @property adapter_helium_banner_cache_disabled Flag used to disable banner caching
 * @property adapter_helium_invalidate_disabled Flag used to disable fullscreen invalidation
 * @property adapter_helium_hybrid_mode Flag used to enable hybrid mode
 * @property adapter_helium_init_with_application Flag used to enable using application context instead
 * of activity context in order to initialize Helium
 * @property adapter_helium_load_with_activity Flag used to enable using activity context instead
 * of application context in load Helium methods
 */
class XMediatorHeliumMediationNetwork : MediationNetwork, ClientBidderNetwork {

    /**
     * These flags are static and shared by every instance, and each applyFlags call overwrites all
     * six, so the last param map seen wins.
     */
    companion object {

        internal var invalidateFullscreenAdEnabled = false
        internal var cacheFullscreenEnabled = false
        internal var cacheBannerEnabled = false
        internal var hybridMode = false
        internal var initWithApplication = false
        internal var loadWithActivity = false

        const val NO_LOCAL_PARAMS_ERROR = 100001
        const val NO_ECPM_ERROR = 100002
    }

    private var appContext: Context? = null
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Only the presence of a key matters, never its value: a map holding
     * adapter_helium_banner_cache_disabled=false still turns banner caching off. With an empty
     * map, the invalidate flag and both cache flags become true and the other three become false.
     */
    private fun applyFlags(params: Map<String, Any>) {
        invalidateFullscreenAdEnabled = !params.containsKey("adapter_helium_invalidate_disabled")
        cacheFullscreenEnabled = !params.containsKey("adapter_helium_fullscreen_cache_disabled")
        cacheBannerEnabled = !params.containsKey("adapter_helium_banner_cache_disabled")
        hybridMode = params.containsKey("adapter_helium_hybrid_mode")
        initWithApplication = params.containsKey("adapter_helium_init_with_application")
        loadWithActivity = params.containsKey("adapter_helium_load_with_activity")
    }

    /**
     * Uses the activity unless init-with-application is set or the activity has already been
     * collected; in either of those cases it falls back to the application context.
     */
    private fun resolveInitContext(weakActivity: WeakReference<Activity>,
                                   applicationContext: Context): Context {
        val activity = weakActivity.get()
        return if (initWithApplication || activity == null) {
            applicationContext
        } else {
            activity
        }
    }

    /**
     * Returns the live activity only when load-with-activity is set. Otherwise it returns
     * appContext, which only isInitialized assigns, so the result is null until isInitialized has
     * run.
     */
    private fun resolveActivityContext(): Context? {
        val activity = activityRef?.get()
        return if (loadWithActivity && activity != null) {
            activity
        } else {
            appContext
        }
    }

    /**
     * Consent is applied to the SDK before the adapter exists; a parse failure returns its error
     * and leaves consent unchanged.
     */
    override suspend fun createBannerAdapter(bannerSize: BannerSize, params: Map<String, Any>, application: Application,
                                             activityWeakReference: WeakReference<Activity>): Either<AdapterLoadError, BannerAdapter> =
        when (val parserResult = ParamParser.toBannerParams(params)) {
            is Either.Success -> parserResult.value.run {
                configConsent(parserResult.value.consent)
                success(HeliumBannerAdapter(parserResult.value))
            }
            is Either.Error -> error(parserResult.error)
        }

    /**
     * Consent is set even when no context is available and the call ends in
     * AdapterLoadError.Unexpected.
     */
    override suspend fun createBannerBidderAdapter(config: BannerBidderConfiguration): Either<AdapterLoadError, BidderAdapter> {
        configConsent(config.consent.toConsent())
        return when (val context = resolveActivityContext()) {
            null -> error(AdapterLoadError.Unexpected)
            else -> success(HeliumBannerBidderAdapter(context, config))
        }
    }

    override suspend fun createInterstitialAdapter(params: Map<String, Any>, application: Application,
                                                   activityWeakReference: WeakReference<Activity>): Either<AdapterLoadError, InterstitialAdapter> =
        when (val parserResult = ParamParser.toFullscreenParams(params)) {
            is Either.Success -> parserResult.value.run {
                configConsent(parserResult.value.consent)
                success(HeliumInterstitialAdapter(parserResult.value))
            }
            is Either.Error -> error(parserResult.error)
        }

    /**
     * Interstitial and video bidding build the same fullscreen bidder adapter and differ only in
     * the configuration passed in.
     */
    override suspend fun createInterstitialBidderAdapter(config: BidderConfiguration): Either<AdapterLoadError, BidderAdapter> {
        configConsent(config.consent.toConsent())
        return when (val context = resolveActivityContext()) {
            null -> error(AdapterLoadError.Unexpected)
            else -> success(HeliumFullscreenBidderAdapter(context, config))
        }
    }

    /**
     * Rewarded uses the same fullscreen param parser as interstitial.
     */
    override suspend fun createRewardedAdapter(params: Map<String, Any>, application: Application,
                                               activityWeakReference: WeakReference<Activity>): Either<AdapterLoadError, RewardedAdapter> =
        when (val parserResult = ParamParser.toFullscreenParams(params)) {
            is Either.Success -> parserResult.value.run {
                configConsent(parserResult.value.consent)
                success(HeliumRewardedAdapter(parserResult.value))
            }
            is Either.Error -> error(parserResult.error)
        }

    override suspend fun createVideoBidderAdapter(config: BidderConfiguration): Either<AdapterLoadError, BidderAdapter> {
        configConsent(config.consent.toConsent())
        return when (val context = resolveActivityContext()) {
            null -> error(AdapterLoadError.Unexpected)
            else -> success(HeliumFullscreenBidderAdapter(context, config))
        }
    }

    override suspend fun initialize(params: Map<String, Any>, applicationContext: Context,
                                    activity: WeakReference<Activity>): Either<AdapterLoadError, Unit> {
        // Stored first so that resolveActivityContext can use this activity for later bidder
        // adapters.
        activityRef = activity
        // Flags must be applied before resolveInitContext, because it reads initWithApplication.
        applyFlags(params)
        val context = resolveInitContext(activity, applicationContext)
        // If parsing fails, the activity reference and flags have already been updated, but the
        // SDK is not started.
        return when (val parserResult = HeliumInitParams.createFrom(params)) {
            is Either.Success -> SingleInit.initialize(context, parserResult.value)
            is Either.Error -> error(parserResult.error)
        }
    }

    /**
     * Also refreshes the flags and appContext, and the bidder adapter factories depend on both.
     */
    override suspend fun isInitialized(params: Map<String, Any>, applicationContext: Context): Either<AdapterLoadError, Boolean> {
        applyFlags(params)
        appContext = applicationContext
        return SingleInit.isInitialized()
    }

}
