/*
 * Creates banner Loadables of one fixed size for the waterfall. create asks the mediation network
 * wrapper for a banner adapter, passing the configuration's params, the application and the weak
 * activity reference. A successful adapter is wrapped in BannerAdapterWrapper so that
 * AdapterLoader can load it like any other Loadable. An error from the wrapper is passed on
 * unchanged as the Either error.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import android.app.Activity
import android.app.Application

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.banner.states.BannerAdapterWrapper
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapper
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration

import java.lang.ref.WeakReference

/**
 * The size is fixed at construction, so every adapter this factory creates gets the same size.
 */
internal class BannerLoadableFactory(private val bannerSize: Banner.Size) : LoadableFactory {

    override suspend fun create(
        mediationNetworkWrapper: MediationNetworkWrapper,
        config: WaterfallAdapterConfiguration,
        application: Application,
        activityWeakReference: WeakReference<Activity>
    ): Either<AdapterLoadError, Loadable> =
        when (val result = mediationNetworkWrapper.createBannerAdapter(
            bannerSize,
            config.params,
            application,
            activityWeakReference
        )) {
            is Either.Success -> BannerAdapterWrapper(result.value).success()
            is Either.Error -> result.error.error()
        }
}
