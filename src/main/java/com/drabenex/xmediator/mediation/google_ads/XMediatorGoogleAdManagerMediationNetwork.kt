/*
 * Builds Google Ad Manager banner, interstitial and rewarded adapters from a raw params map and
 * sets up the SDK. Each adapter factory parses the map with GoogleLoadParams.createFrom and
 * returns a parse error unchanged as its own result. On success it applies the child-directed flag
 * and test mode, then builds the adapter with a logger made from the same parsed params and the
 * caller's activity reference. initialize parses GoogleInitParams, applies the child-directed flag
 * and delegates to SingleInit, which isInitialized also queries. The class keeps no state of its
 * own, so its calls are independent of each other.
 */
package com.drabenex.xmediator.mediation.google_ads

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
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.mediation.google_ads.dfp.GoogleAdManagerBannerAdapter
import com.drabenex.xmediator.mediation.google_ads.dfp.GoogleAdManagerInterstitialAdapter
import com.drabenex.xmediator.mediation.google_ads.dfp.GoogleAdManagerRewardedAdapter
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleInitParams
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.drabenex.xmediator.mediation.google_ads.utils.setCOPPA
import com.drabenex.xmediator.mediation.google_ads.utils.setTestMode
import java.lang.ref.WeakReference

internal class XMediatorGoogleAdManagerMediationNetwork : MediationNetwork {

    override suspend fun createBannerAdapter(
        bannerSize: BannerSize,
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>
    ): Either<AdapterLoadError, BannerAdapter> = when (val loaded = GoogleLoadParams.createFrom(params)) {
        is Either.Error -> error(loaded.error)
        is Either.Success -> {
            val loadParams = loaded.value
            // Consent and test mode are applied on every adapter creation, before the adapter is
            // constructed, using this request's own params.
            setCOPPA(loadParams.consent.isChildDirected)
            setTestMode(loadParams.isTest, application)
            success(
                GoogleAdManagerBannerAdapter(
                    bannerSize,
                    loadParams,
                    application,
                    GoogleLogger.buildLogger(loadParams),
                    activityWeakReference
                )
            )
        }
    }

    /**
     * Follows the same parse, configure and build path as banners; only the adapter type differs,
     * and no size is passed.
     */
    override suspend fun createInterstitialAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>
    ): Either<AdapterLoadError, InterstitialAdapter> = when (val loaded = GoogleLoadParams.createFrom(params)) {
        is Either.Error -> error(loaded.error)
        is Either.Success -> {
            val loadParams = loaded.value
            setCOPPA(loadParams.consent.isChildDirected)
            setTestMode(loadParams.isTest, application)
            success(
                GoogleAdManagerInterstitialAdapter(
                    loadParams,
                    application,
                    GoogleLogger.buildLogger(loadParams),
                    activityWeakReference
                )
            )
        }
    }

    /**
     * Same path again, producing the rewarded adapter.
     */
    override suspend fun createRewardedAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>
    ): Either<AdapterLoadError, RewardedAdapter> = when (val loaded = GoogleLoadParams.createFrom(params)) {
        is Either.Error -> error(loaded.error)
        is Either.Success -> {
            val loadParams = loaded.value
            setCOPPA(loadParams.consent.isChildDirected)
            setTestMode(loadParams.isTest, application)
            success(
                GoogleAdManagerRewardedAdapter(
                    loadParams,
                    application,
                    GoogleLogger.buildLogger(loadParams),
                    activityWeakReference
                )
            )
        }
    }

    override suspend fun initialize(
        params: Map<String, Any>,
        applicationContext: Context,
        activity: WeakReference<Activity>
    ): Either<AdapterLoadError, Unit> {
        // This parse returns the params directly, not an Either, so unlike the adapter factories
        // there is no error branch before SingleInit is called.
        val initParams = GoogleInitParams.createFrom(params)
        setCOPPA(initParams.consent.isChildDirected)
        return SingleInit.initialize(applicationContext, initParams)
    }

    /**
     * Params and context are ignored; the answer comes from SingleInit alone.
     */
    override suspend fun isInitialized(
        params: Map<String, Any>,
        applicationContext: Context
    ) = SingleInit.isInitialized()
}
