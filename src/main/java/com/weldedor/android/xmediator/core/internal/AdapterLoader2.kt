/*
 * Turns one InitializableNetwork into ad adapters and runs its initialization through a single
 * shared job. Each entry point reads the current consent state, merges it into the incoming
 * parameters and flattens them to a string map for the network. Ad adapters are built only when
 * the network also implements MediationNetwork. In initializeNetwork, concurrent callers are
 * coordinated by a mutex and three mutable fields: the running job, the remembered result, and an
 * error held back while the network reports it is already initializing.
 */
package com.weldedor.android.xmediator.core.internal

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.MediationNetwork
import com.drabenex.xmediator.core.domain.mediation.adapters.InitializableNetwork
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.utils.XMediatorToggles
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("LongParameterList")
class AdapterLoader2(
    private val initializableNetwork: InitializableNetwork,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val statsRepository: StatsRepository,
    private val consentRepository: SessionProvider,
    private val timeProvider: TimeProvider,
    private val xIfaProvider: ConsentSource,
    private val userPropertiesService: UserPropertiesStore,
) {
    /**
     * Shared by every caller of initializeNetwork. A new job replaces it only after the previous
     * one is no longer active.
     */
    private lateinit var initJob: Job
    /**
     * Stays unset until an attempt ends in success or in any error other than
     * AlreadyInitializingError. A stored error short-circuits later calls.
     */
    private lateinit var initResult: Either<AdapterLoadError, Unit>
    /**
     * Set instead of initResult when the network answers AlreadyInitializingError, so that attempt
     * is neither reported to statsRepository nor remembered as a failure.
     */
    private var pendingInitError: AdapterLoadError? = null
    private val mutex = Mutex()

    suspend fun loadInterstitialAdapter(
        params: Map<String, Any?>,
        context: Application,
        activity: WeakReference<Activity>,
    ): Either<AdapterLoadError, InterstitialAdapter> {
        // A network that supports only initialization gets UnsupportedType without a consent
        // lookup. The banner and rewarded loaders follow the same pattern.
        return if (initializableNetwork is MediationNetwork) {
            val sessionInfo = consentRepository.fetchState()
            initializableNetwork.createInterstitialAdapter(
                params = params.withConsent(sessionInfo).toStringMap(),
                context = context,
                activity = activity,
            )
        } else {
            error(AdapterLoadError.UnsupportedType)
        }
    }

    suspend fun loadBannerAdapter(
        size: Banner.Size,
        params: Map<String, Any?>,
        context: Application,
        activity: WeakReference<Activity>,
    ): Either<AdapterLoadError, BannerAdapter> {
        return if (initializableNetwork is MediationNetwork) {
            val bannerSize = BannerSize.from(size)
            val sessionInfo = consentRepository.fetchState()
            initializableNetwork.createBannerAdapter(
                size = bannerSize,
                params = params.withConsent(sessionInfo).toStringMap(),
                context = context,
                activity = activity,
            )
        } else {
            error(AdapterLoadError.UnsupportedType)
        }
    }

    suspend fun loadRewardedAdapter(
        params: Map<String, Any?>,
        context: Application,
        activity: WeakReference<Activity>,
    ): Either<AdapterLoadError, RewardedAdapter> {
        return if (initializableNetwork is MediationNetwork) {
            val sessionInfo = consentRepository.fetchState()
            initializableNetwork.createRewardedAdapter(
                params = params.withConsent(sessionInfo).toStringMap(),
                context = context,
                activity = activity,
            )
        } else {
            error(AdapterLoadError.UnsupportedType)
        }
    }

    suspend fun initializeNetwork(
        networkConfig: NetworkConfig,
        context: Application,
        activity: WeakReference<Activity>,
    ): Either<AdapterLoadError, Unit> {
        val consentInfo = consentRepository.fetchState()
        val config = networkConfig
            .withParams(networkConfig.params.withConsent(consentInfo))
            .withUserProperties(userPropertiesService)

        // Asks the network itself first, using the consent-enriched params. An error from that
        // check is returned as is, and a true answer ends the call before any locking or job.
        when (val result = initializableNetwork.isInitialized(config.params.toStringMap(), context)) {
            is Either.Error -> return error(result.error)
            is Either.Success -> if (result.value) return success(Unit)
        }

        // A failure remembered from an earlier attempt is returned at once, so a network that
        // failed is not retried through this loader.
        if (this::initResult.isInitialized) {
            val result = initResult
            if (result is Either.Error) return result
        }

        // The lock makes the check-and-launch atomic, so two callers arriving together join the
        // same job instead of starting two initializations.
        mutex.withLock {
            if (!this::initJob.isInitialized || !initJob.isActive) {
                // The job runs in its own scope on the dispatcher rather than in the caller's
                // scope. Cancelling one waiting caller therefore does not cancel the
                // initialization that others are joining.
                initJob = CoroutineScope(coroutineDispatchers.dispatcher).launch {
                    initializableNetwork.initialize(config.params.toStringMap(), context, activity)
                        .onError { cause: AdapterLoadError, dataToStore: CacheNetworkData? ->
                            if (cause is AdapterLoadError.AlreadyInitializingError) {
                                pendingInitError = cause
                                return@onError
                            }
                            // When the network supplies no cache data, a CacheNetworkData built
                            // from the merged config is recorded instead.
                            statsRepository.initError(dataToStore ?: CacheNetworkData(config))
                            initResult = error(cause)
                        }
                        .onSuccess {
                            statsRepository.initSuccess(config, timeProvider.currentTimeInMillis())
                            initResult = success(Unit)
                        }
                }
            }
        }
        // Joined outside the lock, so waiting callers do not hold the mutex while the network
        // initializes.
        initJob.join()
        // Covers the already-initializing path, where the job finished without setting initResult.
        if (!this::initResult.isInitialized) pendingInitError?.let { return error(it) }
        return initResult
    }

    private suspend fun fetchXIfaParams(adapterLoader: AdapterLoader2): Map<String, Any?> {
        // With the toggle on, this returns a one-entry map whose value comes from the given
        // loader's ConsentSource. Otherwise it returns an empty map.
        return if (XMediatorToggles.xifaInAdapterEnabled) {
            mapOf("xifa" to adapterLoader.xIfaProvider.getConsentString())
        } else {
            emptyMap()
        }
    }
}
