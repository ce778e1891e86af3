/*
 * Creates the adapter for one waterfall instance through a network wrapper, with one factory per
 * fullscreen ad type. Each factory passes the instance's params to the matching create call and
 * rewraps the result as a Loadable.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapper
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import java.lang.ref.WeakReference

/** Creates, through a network, the adapter of one waterfall instance for an ad type. */
interface LoadableFactory {
    /**
     * Of the config, the factories here use only config.params. The activity is passed on to the
     * network as a weak reference.
     */
    suspend fun create(
        mediationNetworkWrapper: MediationNetworkWrapper,
        config: WaterfallAdapterConfiguration,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, Loadable>
}

/**
 * Asks the wrapper for an interstitial adapter and maps Success and Error one to one. Rewrapping
 * widens the success type to Loadable, which InterstitialAdapter implements.
 */
internal class InterstitialLoadableFactory : LoadableFactory {
    override suspend fun create(
        mediationNetworkWrapper: MediationNetworkWrapper,
        config: WaterfallAdapterConfiguration,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, Loadable> =
        when (val result = mediationNetworkWrapper.createInterstitialAdapter(config.params, application, activityWeakReference)) {
            is Either.Success -> result.value.success()
            is Either.Error -> result.error.error()
        }
}

/**
 * Same mapping for rewarded ads. A RewardedAdapter is an InterstitialAdapter, so it is a Loadable
 * too, and an AdapterLoadError passes through unchanged.
 */
internal class RewardedLoadableFactory : LoadableFactory {
    override suspend fun create(
        mediationNetworkWrapper: MediationNetworkWrapper,
        config: WaterfallAdapterConfiguration,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, Loadable> =
        when (val result = mediationNetworkWrapper.createRewardedAdapter(config.params, application, activityWeakReference)) {
            is Either.Success -> result.value.success()
            is Either.Error -> result.error.error()
        }
}
