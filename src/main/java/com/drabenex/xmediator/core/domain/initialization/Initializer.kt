/*
 * Runs the SDK's startup and decides, on each call to initialize, whether to start fresh, retry,
 * replay an earlier result or refuse. InitState holds the accepted app key, two atomic flags that
 * mark init and mediation as claimed, and the last successful init and mediation results. A first
 * call sets up DIComponent with a customised HTTP client. Then, on the main dispatcher, it runs
 * logging, consent, device-property and strict-mode setup in order before performInit sends the
 * request. A later call after a cleared error skips that setup and only repeats performInit, and
 * results are recorded in InitState before callers hear them so same-key repeats can be answered
 * from storage.
 */
package com.drabenex.xmediator.core.domain.initialization

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.drabenex.android.xmediator.device_properties.DeviceProperties
import com.drabenex.android.xmediator.device_properties.domain.CustomKey
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.key
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.domain.logger.RemoteLoggingAppenderWrapper
import com.drabenex.xmediator.core.domain.logger.SharedPreferencesLoggerRepository
import com.drabenex.xmediator.core.domain.strictmode.StrictModeService
import com.drabenex.xmediator.core.infrastructure.api.interceptors.ResponseErrorLoggerInterceptor
import com.drabenex.xmediator.core.infrastructure.api.networking.OkHttpClientSupplier
import com.drabenex.xmediator.core.utils.AdvertisingIdRetriever
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Metadata
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.core.utils.logging.appenders.LocalLoggingAppender
import com.drabenex.xmediator.healthcheck.HealthTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.atomic.AtomicBoolean

internal class Initializer {

    /**
     * Per-Initializer record of which key was accepted, which phases have been claimed and what
     * the last results were.
     */
    private class InitState {

        private var appKey: String? = null
        private var successResult: InitResult.Success? = null
        private var mediationResult: MediationResult? = null
        private val initStarted = AtomicBoolean(false)
        private val mediationStarted = AtomicBoolean(false)

        /**
         * getAndSet returns the old value, so true means an earlier call already claimed
         * mediation; the flag is left set in both cases.
         */
        fun tryClaimMediationInit(): Boolean {
            return mediationStarted.getAndSet(true)
        }

        /**
         * Same pattern as tryClaimMediationInit: returns true when init was already claimed, and
         * leaves the flag set either way.
         */
        fun tryClaimInit(): Boolean {
            return initStarted.getAndSet(true)
        }

        /**
         * For example, with "A" stored, "B" gives true and "A" gives false.
         */
        fun isReInitWithDifferentKey(newKey: String): Boolean {
            // With no stored key (first call), any key is accepted.
            return appKey?.let { newKey != it } ?: false
        }

        fun setAppKey(newKey: String) {
            appKey = newKey
        }

        fun recordInitResult(initResult: InitResult) {
            // These two errors clear the init flag so a later call with the same key can try again.
            // The key stays, since DI keeps it, so a call with another key is refused. Any other
            // error leaves the flag set and stores nothing, so later same-key calls only log a warning.
            if (initResult == InitResult.Error.ReInit || initResult == InitResult.Error.RequestFailed) {
                initStarted.set(false)
            } else if (initResult is InitResult.Success) {
                // Only success is stored; the same-key replay path in initialize hands it back.
                successResult = initResult
            }
        }

        fun recordMediationResult(mediationResult: MediationResult) {
            this.mediationResult = mediationResult
        }

        /**
         * Exactly one of the two lambdas runs.
         */
        fun ifSuccessPresent(onResultPresent: (InitResult.Success) -> Unit, onResultAbsent: () -> Unit) {
            successResult?.let { it ->
                onResultPresent(it)
            } ?: onResultAbsent()
        }

        /**
         * Invokes [block] with the recorded [MediationResult], if one has been recorded.
         */
        fun ifMediationPresent(block: (MediationResult) -> Unit) {
            mediationResult?.let(block)
        }
    }

    private val initState = InitState()
    /**
     * Stays null until the first initialize call creates the remote appender.
     */
    private var loggingAppender: RemoteLoggingAppenderWrapper? = null

    fun initialize(
        activity: Activity,
        appKey: String,
        initSettings: InitSettings,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit
    ) {

        // The remote appender is registered once, on the first call, with that call's key and user id.
        if (loggingAppender == null) {
            val appender = createLoggingAppender(activity, initSettings, appKey)
            loggingAppender = appender
            XMediatorLogger.addLoggingAppender(appender)
        }
        // Runs on every call, including the first one right after registration.
        updateLoggingAppender()

        val originalInitCallback = initCallback
        // When a result arrives, the appender is refreshed again before the caller sees it.
        val updatedInitCallback = { result: InitResult ->
            updateLoggingAppender()
            originalInitCallback(result)
        }

        when {
            // This ReInit goes straight to the caller and never reaches recordInitResult, so the
            // init flag and stored key are left as they were.
            initState.isReInitWithDifferentKey(appKey) -> {
                XMediatorLogger.warning(Category.init) { "Mediation reinitialization failure, with key $appKey" }
                updatedInitCallback(InitResult.Error.ReInit)
            }

            else -> {
                // The key is stored before claiming, so the first accepted call fixes it for all
                // later comparisons.
                initState.setAppKey(appKey)

                when {
                    // Trace: the first call with key "A" finds both flags false and falls to
                    // startInitialization. If that fails with RequestFailed, the init flag is
                    // cleared. A second "A" call then sees init false but mediation true and
                    // retries. A call with "B" is refused above.
                    initState.tryClaimInit() -> {
                        // Initialization already started with the same key: replay the stored result, if any
                        initState.ifSuccessPresent(
                            onResultPresent = { initResult ->
                                XMediatorLogger.debug(Category.init) { "Mediation Init was called again, with same key" }
                                updatedInitCallback(initResult)
                                addMediationCallback(mediationCallback)
                            },
                            onResultAbsent = {
                                XMediatorLogger.warning(Category.init) { "Initialization was called again while a previous one was still in progress" }
                            }
                        )
                    }

                    // Reached only when the init flag had been cleared by an earlier error while
                    // the mediation flag was still set.
                    initState.tryClaimMediationInit() -> {
                        retryInitialization(activity, initSettings, appKey, updatedInitCallback, mediationCallback)
                    }

                    else -> startInitialization(activity, initSettings, appKey, updatedInitCallback, mediationCallback)
                }
            }
        }
    }

    private fun createLoggingAppender(
        activity: Activity,
        initSettings: InitSettings,
        appKey: String
    ): RemoteLoggingAppenderWrapper {
        val context = activity.applicationContext
        val userId = resolveUserId(initSettings)
        val loggerRepository = SharedPreferencesLoggerRepository(context, userId, appKey)
        return RemoteLoggingAppenderWrapper(loggerRepository)
    }

    private fun startInitialization(
        activity: Activity,
        initSettings: InitSettings,
        appKey: String,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit
    ) {

        if (initSettings.verbose) {
            XMediatorLogger.addLoggingAppender(LocalLoggingAppender())
        }
        // DI receives the key from the first successful claim; retries don't repeat this, so they
        // keep using that key.
        DIComponent.initialize(
            activity.application,
            appKey,
            initSettings.clientVersion,
            OkHttpClientSupplier.okHttpClient.invoke().withAcceptAllCookies()
        )

        // The steps run in sequence, and each suspending one finishes before the next starts.
        CoroutineScope(Dispatchers.Main).launch {
            initLocalLogs()
            initConsentResolver()

            XMediatorLogger.info(Category.init) {
                val message = "Running XMediator 1.42.2 | AppKey: $appKey | AppVersion: ${DIComponent.appVersion} | Client version: ${initSettings.clientVersion}"
                message
            }

            XMediatorLogger.debug(Category.init) {
                "App is in ${getAppForegroundState()}"
            }

            val context = activity.applicationContext
            // With no user id, for example when child-directed, the metadata falls back to the IFA
            // provider.
            setLogMetadata(context, resolveUserId(initSettings))
            // Returns only after the advertising id has been added, because initDeviceProperties
            // waits on its launched child.
            initDeviceProperties(activity)
            enableStrictModeDetection()
            // Because this suspends, consent gathering completes before the init request is sent.
            runConsentAutomation(initSettings, activity)
            performInit(activity, initSettings, initCallback, mediationCallback)
        }
    }

    /**
     * Skips the DI, logging, consent and device setup, since the first run already did them.
     */
    private fun retryInitialization(
        activity: Activity,
        initSettings: InitSettings,
        appKey: String,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit
    ) {

        XMediatorLogger.info(Category.init) {
            val message = "Retrying Init XMediator 1.42.2 | AppKey: $appKey | AppVersion: ${DIComponent.appVersion} | Client version: ${initSettings.clientVersion}"
            message
        }

        CoroutineScope(Dispatchers.Main).launch {
            performInit(activity, initSettings, initCallback, mediationCallback)
        }
    }

    private fun enableStrictModeDetection() {
        if (XMediatorToggles.detectStrictModeViolationsEnabled) {
            StrictModeService().initialize()
        }
    }

    private fun performInit(
        activity: Activity,
        initSettings: InitSettings,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit
    ) {
        // The result is recorded before it is forwarded, so a later addMediationCallback can
        // replay it.
        val innerMediationCallback = { mediationResult: MediationResult ->
            initState.recordMediationResult(mediationResult)
            mediationCallback(mediationResult)
        }

        // A new handler is built on every run, with the test and verbose flags of that call's
        // settings.
        val clientRequestHandler = DIComponent.createInitialize(activity, initSettings.test, initSettings.verbose)
        clientRequestHandler(
            initSettings,
            { result ->
                initState.recordInitResult(result)
                initCallback(result)
            },
            innerMediationCallback
        )
    }

    // Adds the error-logging interceptor and a cookie jar that accepts all cookies
    private fun OkHttpClient.withAcceptAllCookies(): OkHttpClient {
        // newBuilder yields a separate client, so the client returned by the supplier is left
        // unchanged.
        return newBuilder()
            .addInterceptor(ResponseErrorLoggerInterceptor())
            .cookieJar(JavaNetCookieJar(CookieManager().apply { setCookiePolicy(CookiePolicy.ACCEPT_ALL) }))
            .build()
    }

    private suspend fun runConsentAutomation(
        initSettings: InitSettings,
        activity: Activity
    ) {
        // Skipped when consentInformation is null or automation is off.
        if (initSettings.consentInformation?.isCMPAutomationEnabled == true) {
            val cmpAutomationService = DIComponent.cmpAutomationService
            cmpAutomationService.runAutomatedConsentGathering(
                WeakReference(activity),
                activity.application,
                initSettings.consentInformation
            )
        }
    }

    private fun resolveUserId(initSettings: InitSettings): String? {
        // Do not submit a user id if the user is marked as child-directed.
        if (initSettings.consentInformation?.isChildDirected == true) {
            return null
        }
        return initSettings.userProperties?.userId
    }

    private suspend fun setLogMetadata(context: Context,userId: String?) {
        val countryCode = getCountryCode(context)
        // A null userId, from missing properties or child-directed consent, uses the value from
        // DIComponent's IFA provider instead.
        val uid = userId ?: DIComponent.xIfaProvider.provide()
        val metadata = Metadata(countryCode, uid)
        XMediatorLogger.setMetadata(metadata)
    }

    private fun getCountryCode(context: Context): String {
        // Yields the country of the first configured locale, or an empty string when the
        // configuration, locales or country are null.
        return context.resources.configuration?.locales?.get(0)?.country ?: ""
    }

    private fun initConsentResolver() {
        val consentResolver = DIComponent.consentResolver
        consentResolver.init()
    }

    private suspend fun initLocalLogs() {
        val localLogsService = DIComponent.localLogsService
        localLogsService.init()
    }

    /**
     * coroutineScope does not return until the launched advertising-id job ends, so the health
     * tracking setup runs alongside it but the caller waits for both.
     */
    private suspend fun initDeviceProperties(activity: Activity) = coroutineScope {
        // Device properties are initialized only when enabled; the advertising id is then added asynchronously.
        if (XMediatorToggles.devicePropertiesEnabled) {
            DeviceProperties.initialize(
                activity.applicationContext as Application,
                DeviceProperties.getAllProviders()
            )

            launch {
                addAdvertisingIdProperty(activity)
            }
        }

        // Controlled by its own toggle, independent of the device-properties one.
        if (XMediatorToggles.healthTrackingEnabled) {
            // The logger is set before initialize, so messages raised during HealthTracker setup
            // are routed to XMediatorLogger.
            HealthTracker.setLogger { message ->
                XMediatorLogger.error { "(HealthTracker) $message" }
            }
            HealthTracker.initialize(activity.applicationContext as Application)
        }
    }

    private suspend fun addAdvertisingIdProperty(activity: Activity) {
        // The id is taken from the application context.
        val advertisingId = AdvertisingIdRetriever().retrieveAdvertisingId(activity.applicationContext as Application)
        DeviceProperties.addCustomProperty(key(CustomKey.ADS_IFA) to advertisingId, InfoLevel.LOW)
    }

    /**
     * Lifecycle states order DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED. So CREATED
     * gives "background", and STARTED or RESUMED give "foreground".
     */
    internal fun getAppForegroundState() = if (ProcessLifecycleOwner.get().lifecycle.currentState < Lifecycle.State.STARTED) "background" else "foreground"

    /**
     * Invokes the callback at once if a mediation result is recorded; otherwise it does nothing
     * and the callback is dropped.
     */
    internal fun addMediationCallback(mediationCallback: (MediationResult) -> Unit) {
        initState.ifMediationPresent { mediationResult ->
            mediationCallback(mediationResult)
        }
    }

    /**
     * No-op until initialize has created the appender.
     */
    private fun updateLoggingAppender() {
        loggingAppender?.update()
    }
}
