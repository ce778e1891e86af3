/*
 * Wraps one ad network so that adapter creation and its one-time SDK initialization always receive
 * consent data and adapter toggles. The three create methods read the current consent, add it and
 * the toggles to the caller's params, and delegate only when the network is also a
 * MediationNetwork. initIfRequired first asks the network whether it is already initialized. If
 * not, it starts at most one background init job at a time, shares it among concurrent callers
 * under a mutex, and returns the result that job stores in initResult.
 */
package com.drabenex.xmediator.core.domain.mediation

import android.app.Activity
import android.app.Application
import android.content.Context

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.consent.addConsentInformation
import com.drabenex.xmediator.core.domain.consent.putAdapterToggles
import com.drabenex.xmediator.core.domain.consent.putConsent
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.initialization.entities.InitPartner
import com.drabenex.xmediator.core.domain.mediation.adapters.InitializableNetwork
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.domain.stats.StatsRepository
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.lang.ref.WeakReference

class MediationNetworkWrapper(
    val initializableNetwork: InitializableNetwork,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val statsRepository: StatsRepository,
    private val consentRepository: CMPEnrichedConsentRepository,
    private val timeProvider: TimeProvider,
    private val xIfaProvider: XIfaProvider,
) {

    /**
     * Guards the check-then-launch step, so two callers that both see no running job cannot each
     * start an initialization.
     */
    private val mutex = Mutex()
    /**
     * Unset until the first launch; isInitJobFinished checks isInitialized before reading it.
     */
    private lateinit var initJob: Job
    /**
     * Written by the init coroutine when it ends and read after join; once it holds an Error,
     * initIfRequired returns it without starting another attempt.
     */
    private lateinit var initResult: Either<AdapterLoadError, Unit>

    /**
     * Returns an empty map when the toggle is off, so the `+` in initInBackground leaves the
     * params unchanged.
     */
    private suspend fun xifaParams(): Map<String, Any> =
        if (XMediatorToggles.xifaInAdapterEnabled) mapOf("xifa" to xIfaProvider.provide()) else emptyMap()

    suspend fun createInterstitialAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, InterstitialAdapter> = when (initializableNetwork) {
        is MediationNetwork -> {
            // Consent is read on every call, so each adapter gets the consent that is current when
            // it is created.
            val consent = consentRepository.get()

            initializableNetwork.createInterstitialAdapter(
                params
                    .putConsent(consent)
                    .putAdapterToggles(),
                application,
                activityWeakReference,
            )
        }

        else -> error(AdapterLoadError.UnsupportedType)
    }

    suspend fun createRewardedAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, RewardedAdapter> = when (initializableNetwork) {
        is MediationNetwork -> {
            val consent = consentRepository.get()

            initializableNetwork.createRewardedAdapter(
                params
                    .putConsent(consent)
                    .putAdapterToggles(),
                application,
                activityWeakReference,
            )
        }

        else -> error(AdapterLoadError.UnsupportedType)
    }

    suspend fun createBannerAdapter(
        bannerSize: Banner.Size,
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, BannerAdapter> = when (initializableNetwork) {
        is MediationNetwork -> {
            // Converts the public Banner.Size into the domain BannerSize before delegating.
            val adSize = BannerSize.from(bannerSize)
            val consent = consentRepository.get()
            initializableNetwork.createBannerAdapter(
                adSize,
                params
                    .putConsent(consent)
                    .putAdapterToggles(),
                application,
                activityWeakReference
            )
        }

        else -> error(AdapterLoadError.UnsupportedType)
    }

    suspend fun initIfRequired(
        initPartner: InitPartner,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, Unit> {
        // Consent is merged into the partner first, so both the isInitialized check and a later
        // initialize see the same consent-enriched params.
        val consent = consentRepository.get()
        val initPartnerWithConsent = initPartner.addConsentInformation(consent)
        val paramsWithToggles = initPartnerWithConsent.params.putAdapterToggles()
        // An Error from isInitialized is passed straight through, and no initialization is
        // attempted.
        return when (val result = initializableNetwork.isInitialized(paramsWithToggles, application)) {
            is Either.Error -> error(result.error)
            is Either.Success -> if (result.value) {
                success(Unit)
            } else {
                // A cached failure short-circuits here, so a failed network is not re-initialized
                // while isInitialized keeps reporting false.
                if (hasInitError()) {
                    initResult
                } else {
                    mutex.withLock {
                        // For example, two callers arrive together: the first launches the job
                        // under the lock, the second finds it active, skips the launch, and both
                        // join the same job.
                        if (isInitJobFinished()) {
                            initInBackground(
                                initPartnerWithConsent,
                                application,
                                activityWeakReference,
                            )
                        }
                    }
                    // Joining outside the lock lets other callers reach the check while this one
                    // waits.
                    initJob.join()
                    initResult
                }
            }
        }
    }

    /**
     * False before any result exists, because reading an unset lateinit property would throw.
     */
    private fun hasInitError() = ::initResult.isInitialized && initResult is Either.Error

    /**
     * True when no job was ever launched, or when the last one has completed or been cancelled.
     */
    private fun isInitJobFinished() = !::initJob.isInitialized || !initJob.isActive

    private fun initInBackground(
        initPartner: InitPartner,
        context: Context,
        activityWeakReference: WeakReference<Activity>,
    ) {
        // A fresh scope on the IO dispatcher means the job is not a child of the calling
        // coroutine.
        initJob = CoroutineScope(coroutineDispatchers.IO).launch {
            // An exception thrown by initialize or by the stats call is logged and becomes
            // AdapterLoadError.Initialization, while an Error returned by initialize passes
            // through unchanged.
            val initResult = runCatching {
                val startTime = timeProvider.nowInMilliseconds()
                initializableNetwork
                    .initialize(initPartner.params.putAdapterToggles() + xifaParams(), context, activityWeakReference)
                    .also { isSuccessful ->
                        if (isSuccessful is Either.Success) {
                            // For example, a start at 1000 ms and a finish at 1350 ms records 350
                            // ms under the partner's name, and this happens only on success.
                            val spent = timeProvider.nowInMilliseconds() - startTime
                            statsRepository.addInitializedNetwork(initPartner.name, spent)
                        }
                    }
            }.onFailure { exception ->
                XMediatorLogger.error { "(MediationNetwork) Init exception: ${exception.message}" }
            }.getOrDefault(error(AdapterLoadError.Initialization))

            // The qualifier is needed because the local val shadows the property.
            this@MediationNetworkWrapper.initResult = initResult
        }
    }
}
