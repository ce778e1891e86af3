/*
 * Runs the SDK start-up sequence as a single coroutine. It stores consent and user properties,
 * requests an init response from the backend, and reports success or failure to the app through
 * the init callback on the main dispatcher. On success it first writes session parameters into the
 * shared SessionParamsRepositoryDefault object, saves remote config and enables error tracking.
 * Only after the init callback does it pre-initialize early networks in parallel, report them
 * through the mediation callback, and then start the ad buffer and debugging suite. Most optional
 * steps are gated by XMediatorToggles flags.
 */
package com.drabenex.xmediator.core.domain.initialization

import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.api.entities.NetworkInitResult
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.buffer.AdBufferService
import com.drabenex.xmediator.core.domain.buffer.entities.BufferConfiguration
import com.drabenex.xmediator.core.domain.consent.ConsentInformationRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.initialization.entities.InitParams
import com.drabenex.xmediator.core.domain.initialization.entities.InitResponse
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.domain.initialization.entities.StatsParams
import com.drabenex.xmediator.core.domain.initialization.entities.toInitPartner
import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.domain.logger.LocalLogsService
import com.drabenex.xmediator.core.domain.mediation.CachingMediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.stats.StatsRepository
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettingsRepository
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesService
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallCache
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.AnrHandler
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.CrashHandler
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.action.SendErrors
import com.drabenex.xmediator.core.infrastructure.repositories.SessionParamsRepositoryDefault
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.AppLifecycleLogger
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.DebuggingSuiteRepository
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.GestureDetector
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.debuggingSuite
import com.drabenex.xmediator.core.di.DIComponent
import com.weldedor.android.xmediator.core.domain.context.MediationActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import java.lang.ref.WeakReference

/**
 * The default coroutineScope runs on the IO dispatcher, so invoke's body runs off the main thread
 * and every app callback is switched back with withContext(main).
 */
class Initialize(
    private val sessionManager: SessionManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val initializationRequestFactory: InitializationRequestFactory,
    private val mediationNetworkWrapperProvider: CachingMediationNetworkWrapperProvider,
    private val initializationRepository: InitializationRepository,
    private val application: Application,
    private val activityWeakReference: WeakReference<Activity>,
    internal val timeProvider: TimeProvider,
    private val statsRepository: StatsRepository,
    private val userPropertiesService: UserPropertiesService,
    private val coroutineScope: CoroutineScope = CoroutineScope(coroutineDispatchers.IO),
    private val crashHandler: CrashHandler,
    private val anrHandler: AnrHandler,
    private val sendErrors: SendErrors,
    private val appLifecycleLogger: AppLifecycleLogger,
    private val consentRepository: ConsentInformationRepository,
    private val adBufferService: AdBufferService,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val waterfallCache: WaterfallCache,
    private val xIfaProvider: XIfaProvider,
    private val localLogsService: LocalLogsService,
    private val debuggingSuiteRepository: DebuggingSuiteRepository,
    private val appDetails: AppDetails,
    private val testDeviceSettingsRepository: TestDeviceSettingsRepository,
    private val gestureDetector: GestureDetector,
    private val dataStore: DataStore<Preferences>,
    private val globalStatService: GlobalStatService,
) {
    // Each call launches a separate run of the whole sequence and returns its Job. initCallback
    // fires once per run; mediationCallback fires only on the success path.
    operator fun invoke(
        initSettings: InitSettings,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit,
    ) = coroutineScope.launch {
        // Global stats start before any other step, so they also run on the failure path.
        globalStatService.start()

        subscribeLifecycleEvents()

        // The repository is handed the DataStore before saveConsent and the later
        // cleanSavedIsChildDirected call, which both come after it in this sequence.
        consentRepository.setDataStore(dataStore)
        saveConsent(initSettings.consentInformation)
        updateUserProperties(initSettings.userProperties)

        // The request is built from the placement ids the app passed in the settings.
        val initRequest = initializationRequestFactory.build(initSettings.placementIds)
        val response = requestInit(initRequest)

        // This cleanup runs after the request completes, whether the request succeeded or failed.
        if (XMediatorToggles.isCleanSavedIsChildDirectedEnabled) {
            consentRepository.cleanSavedIsChildDirected()
        }

        // App details are given to the debugger before branching, so it has them on both the
        // success and failure paths.
        setDebuggerAppDetails(appDetails)

        // Any other Either subtype ends the coroutine through the else branch without calling
        // either callback.
        when (response) {
            is Either.Error -> {
                logInitFailure()

                setDebuggerInitResult(response.error)

                // This is already an InitResult.Error, so it is passed to initCallback unchanged.
                val error = response.error

                XMediatorLogger.error(Category.init) {
                    "Initialization failure: Code=${error.errorCode}, Message=${error.message}"
                }

                withContext(coroutineDispatchers.main) {
                    initCallback(error)
                }
                // Returning here means networks, the ad buffer and the debugging suite are never
                // started after a failed init.
                return@launch
            }

            is Either.Success -> {
                // Local logs, the mediation activity wait, session parameters and error tracking
                // are all done before initCallback fires. The app's success callback therefore
                // runs only after these values are stored.
                updateLocalLogs(response.value)

                logInitSuccess()

                startMediationActivityIfNeeded()

                applyInitResponse(response.value)

                enableCrashAndAnrTracking()
            }

            else -> {
                return@launch
            }
        }

        // Both other branches return, so past this point response is smart-cast to Either.Success.
        XMediatorLogger.info(Category.init) { "Init finished with success" }

        withContext(coroutineDispatchers.main) {
            initCallback(InitResult.Success(response.value.sessionId))
        }

        // The init callback has already fired, so the app does not wait for network
        // pre-initialization.
        val partnerMediationResult = initializeNetworksInParallel(response.value)

        XMediatorLogger.info(Category.init) {
            "Mediation initialization results: ${partnerMediationResult.networks.map {
                describeNetworkResult(it)
            }}"
        }

        // This fires after every early-init network has either finished or hit its timeout.
        withContext(coroutineDispatchers.main) {
            mediationCallback(partnerMediationResult)
        }

        // The buffer starts only after the mediation callback has fired.
        startBuffer(initSettings, response.value.bufferConfiguration)

        handleDebuggingSuite(response.value)
    }

    // coroutineScope waits for all children. A timeout does not throw: it becomes an InitTimeout
    // result. Example: three partners, two with earlyInit, where one finishes in time and one does
    // not. The result holds two entries, one success and one InitTimeout failure, in the order of
    // the filtered list. The third partner is absent.
    private suspend fun initializeNetworksInParallel(
        initResponse: InitResponse,
    ): MediationResult =
        coroutineScope {

            XMediatorLogger.info(Category.init) {
                "Pre-initializing networks parallel: ${initResponse.partners.size} networks."
            }

            val networks = initResponse.partners
                .filter { it.earlyInit }
                .map { partner ->
                    async {
                        // withTimeoutOrNull cancels initNetwork when initTimeout elapses and
                        // returns null, which the elvis below turns into a failure result.
                        val networkInitResult = withTimeoutOrNull(
                            initResponse.initTimeout,
                        ) {
                            initNetwork(partner = partner)
                        }

                        networkInitResult ?: NetworkInitResult.create(
                            partner.name,
                            Either.Error(
                                AdapterLoadError.InitTimeout,
                            ),
                        )
                    }
                }.awaitAll()

            MediationResult(networks)
        }

    // initTime defaults to the time at call entry and is used only to log the elapsed duration. A
    // provider error is passed through unchanged. On success, the wrapper's initIfRequired result
    // is wrapped with the partner's name.
    private suspend fun initNetwork(
        partner: Partner,
        initTime: Long = timeProvider.nowInMilliseconds(),
    ): NetworkInitResult {
        val networkInitResult = when (val wrapperResult = mediationNetworkWrapperProvider.get(partner.classname)) {
            is Either.Error -> Either.Error(wrapperResult.error)
            is Either.Success -> wrapperResult.value.initIfRequired(
                partner.toInitPartner(),
                application,
                activityWeakReference,
            )
        }
            .let { result ->
                NetworkInitResult.create(partner.name, result)
            }

        XMediatorLogger.debug(Category.init) {
            "Pre-initializing network: ${networkInitResult.name} -> ${timeProvider.nowInMilliseconds() - initTime} ms"
        }

        return networkInitResult
    }

    // A null UserProperties leaves the service untouched.
    private fun updateUserProperties(userProperties: UserProperties?) {
        userProperties?.let {
            userPropertiesService.update(it)
        }
    }

    private suspend fun subscribeLifecycleEvents() {
        appLifecycleLogger.subscribeToLifecycleEvents()
    }

    private fun logInitFailure() {
        Log.e("[WeldeDor]", "X3M SDK initialization failure.")
    }

    // The waterfall cache is cleared only when its toggle is on. This runs as the last step of
    // applyInitResponse.
    private suspend fun clearCircuitBreakerCache() {
        if (XMediatorToggles.isCleanWaterfallCacheEnabled) {
            waterfallCache.clean()
        }
    }

    // Repository errors are logged with their detail but collapsed to RequestFailed, so the init
    // callback never receives the underlying cause.
    private suspend fun requestInit(
        initializationRequest: InitializationRequest,
    ): Either<InitResult.Error, InitResponse> {
        XMediatorLogger.debug(Category.init) { "Init request: $initializationRequest" }

        val initResponse = initializationRepository.find(initializationRequest)
        return when (initResponse) {
            is Either.Error -> {
                XMediatorLogger.warning(Category.init) {
                    "Init failed with error: ${initResponse.error}"
                }
                Either.Error(InitResult.Error.RequestFailed)
            }

            is Either.Success -> Either.Success(initResponse.value)
        }
    }

    // Returns without doing anything when the activity has been collected or the toggle is off.
    // Otherwise it suspends until createAndWait returns and then disables the default activity in
    // DI. This wait delays the init callback.
    private suspend fun startMediationActivityIfNeeded() {
        val activity = activityWeakReference.get()
        if (activity == null || !XMediatorToggles.useMediationActivity) return

        MediationActivity.createAndWait(activity)

        DIComponent.disableDefaultActivity()
    }

    private suspend fun logSelectedNetwork() {
        // Refers to the same DIComponent that is imported above. A message is logged only when a
        // selected network name is returned.
        val networkName = com.drabenex.xmediator.core.di.DIComponent.getSelectedNetwork.execute()
        if (networkName != null) {
            XMediatorLogger.info(Category.debuggingSuite) {
                "In-App testing enabled with network: $networkName"
            }
        }
    }

    private suspend fun logInitSuccess() {
        // Both messages, including the Xifa value, are written only when this toggle is on.
        if(XMediatorToggles.initMessageLogEnabled) {
            Log.i("[WeldeDor]", "X3M SDK initialization success.")
            Log.i("[WeldeDor]", "Xifa: ${xIfaProvider.provide()}")
        }
    }

    private fun setDebuggerAppDetails(appDetails: AppDetails) {
        if (XMediatorToggles.isDebuggerSuiteEnabled) {
            debuggingSuiteRepository.setAppDetails(appDetails)
        }
    }

    // On failure the debugger stores the error only when the debugger-suite toggle is on.
    private fun setDebuggerInitResult(error: InitResult.Error) {
        if (XMediatorToggles.isDebuggerSuiteEnabled) {
            debuggingSuiteRepository.setInitializationResult(Either.Error(error))
        }
    }

    // Runs only on the success path, after the buffer has started. Shake detection starts only
    // when the device is a test device and the shake toggle is also on.
    private suspend fun handleDebuggingSuite(
        initResponse: InitResponse,
    ) {
        if (XMediatorToggles.isDebuggerSuiteEnabled) {
            debuggingSuiteRepository.setInitializationResult(Either.Success(initResponse))

            this.logSelectedNetwork()

            val isTestDevice = testDeviceSettingsRepository.isTestDevice()
            if (isTestDevice && XMediatorToggles.isDebuggerSuiteShakeDetectionEnabled) {
                gestureDetector.start(activityWeakReference)
            }
        }
    }

    // Each toggle is read once. sendErrors runs when at least one tracker is on. Example: crash on
    // and ANR off enables the crash handler, skips the ANR handler, and still sends errors.
    private fun enableCrashAndAnrTracking() {
        val isCrashTrackingEnabled = XMediatorToggles.crashTrackingEnabled
        val isAnrTrackingEnabled = XMediatorToggles.anrTrackingEnabled

        if (isCrashTrackingEnabled) {
            crashHandler.enable()
        }

        if (isAnrTrackingEnabled) {
            anrHandler.enable()
        }

        if (isCrashTrackingEnabled || isAnrTrackingEnabled) {
            sendErrors.execute()
        }
    }

    // Writes into static fields of SessionParamsRepositoryDefault, which is shared global state.
    // When retryLoadConfiguration is null, both retry fields keep their previous values. When it
    // is present, the same config is used for regular and fullscreen retries.
    private suspend fun applyInitResponse(initResponse: InitResponse) {
        sessionManager.updateInactiveSessionTime(initResponse.maxSessionBackgroundTime)
        SessionParamsRepositoryDefault.sessionId = initResponse.sessionId
        SessionParamsRepositoryDefault.initParams = (
            InitParams(
                initTimeout = initResponse.initTimeout,
                auctionTimeout = initResponse.auctionTimeout,
                pacingSleepDuration = initResponse.pacingSleepDuration,
            )
        )
        SessionParamsRepositoryDefault.statsParams = StatsParams.fromStats(initResponse.stats)
        SessionParamsRepositoryDefault.partners = initResponse.partners
        initResponse.retryLoadConfiguration?.let { retryConfig ->
            SessionParamsRepositoryDefault.retryLoadConfiguration = retryConfig
            SessionParamsRepositoryDefault.fullscreenAdsRetryConfiguration = retryConfig
        }
        // The local stats store is initialized after statsParams is set above.
        statsRepository.initLocalStore()
        remoteConfigRepository.save(initResponse.remoteConfig)
        // The economic area is updated only when the response carries one.
        initResponse.economicArea?.let { consentRepository.updateEconomicArea(it) }

        clearCircuitBreakerCache()
    }

    private fun startBuffer(
        initSettings: InitSettings,
        bufferConfiguration: BufferConfiguration?,
    ) {
        // Three conditions must hold: the toggle is on, the config is non-null, and it has at
        // least one placement configuration. An empty placement list starts nothing.
        if (XMediatorToggles.isBufferEnabled && bufferConfiguration != null) {
            val configurationWithValidPlacements =
                bufferConfiguration.takeIf { it.placementsConfigurations.isNotEmpty() }
            configurationWithValidPlacements?.let {
                // The app's test and verbose flags are passed through to the buffer unchanged.
                adBufferService.start(
                    initSettings.test,
                    initSettings.verbose,
                    activityWeakReference,
                    it,
                )
            }
        }
    }

    private fun describeNetworkResult(networkInitResult: NetworkInitResult): String {
        // The when is exhaustive over the two result subtypes. Failures include the error message
        // in the logged summary.
        return when (networkInitResult) {
            is NetworkInitResult.Success -> "${networkInitResult.name} success"
            is NetworkInitResult.Failure -> "${networkInitResult.name} failed with error ${networkInitResult.error.message}"
        }
    }

    private suspend fun saveConsent(consentInformation: ConsentInformation?) {
        // A null ConsentInformation saves nothing and leaves previously stored consent as it was.
        consentInformation?.let { consentRepository.save(it) }
    }

    private suspend fun updateLocalLogs(initResponse: InitResponse) {
        // The whole init response is handed to the local logs service before the success is
        // logged.
        localLogsService.update(initResponse)
    }
}
