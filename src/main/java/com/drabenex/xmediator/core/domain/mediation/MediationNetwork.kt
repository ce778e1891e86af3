/*
 * Contracts for networks that serve waterfall instances. A MediationNetwork, being an
 * InitializableNetwork, builds a banner, interstitial or rewarded adapter from an instance's
 * params. InitializableNetworkProvider resolves a network by adapter class name.
 */
package com.drabenex.xmediator.core.domain.mediation

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.adapters.InitializableNetwork
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import java.lang.ref.WeakReference

/** A network that serves waterfall instances: it creates an adapter per ad. */
interface MediationNetwork : InitializableNetwork {
    /**
     * Each create method returns Either an AdapterLoadError or the adapter. The activity is held
     * weakly, so the network does not keep it alive.
     */
    suspend fun createBannerAdapter(
        bannerSize: BannerSize,
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, BannerAdapter>

    suspend fun createInterstitialAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, InterstitialAdapter>

    suspend fun createRewardedAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, RewardedAdapter>
}

interface InitializableNetworkProvider {
    /**
     * This is declared as an operator, so callers look a network up as provider[className], and a
     * failure comes back as an AdapterLoadError.
     */
    operator fun get(adapterClassName: String): Either<AdapterLoadError, InitializableNetwork>
}
