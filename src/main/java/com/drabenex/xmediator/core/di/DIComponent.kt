/*
 * Acts as the process-wide service locator for the mediation core, holding shared services as
 * lazily built singletons and wiring new object graphs for each interstitial, rewarded, banner and
 * initialization request. initialize must run first, because it stores the application, app key,
 * client version and HTTP client that many lazies read the first time they are built. Each lazy is
 * built once and then shared, so a value it captured, such as a time provider, a toggle or the app
 * key, stays fixed for the life of the process. The create methods give each ad a fresh random
 * uuid, which ties together its logger, notifier service, bids and waterfall resolver. They hand
 * every ad the same shared repositories, consent sources and dispatchers.
 */
package com.drabenex.xmediator.core.di

import android.app.Activity
import android.app.Application
import android.content.Context
import com.drabenex.xmediator.core.api.Interstitial
import com.drabenex.xmediator.core.api.Rewarded
import com.drabenex.xmediator.core.domain.banner.AutorefreshTime
import com.drabenex.xmediator.core.domain.banner.BannerLifecycleHandler
import com.drabenex.xmediator.core.domain.banner.BannerViewInflater
import com.drabenex.xmediator.core.domain.banner.Timer
import com.drabenex.xmediator.core.domain.buffer.AdBufferServiceDefault
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationService
import com.drabenex.xmediator.core.domain.consent.ChildDirectedClearProcessor
import com.drabenex.xmediator.core.domain.consent.ConsentInformationRepository
import com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository
import com.drabenex.xmediator.core.domain.consent.LocalCMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.RetryLoadConfiguration
import com.drabenex.xmediator.core.domain.core.StandardClockTimeProvider
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.core.UptimeClockTimeProvider
import com.drabenex.xmediator.core.domain.fullscreen.Fullscreen
import com.drabenex.xmediator.core.domain.fullscreen.ResolveShowableAd
import com.drabenex.xmediator.core.domain.initialization.InitializationRequestFactory
import com.drabenex.xmediator.core.domain.initialization.Initialize
import com.drabenex.xmediator.core.domain.initialization.Initializer
import com.drabenex.xmediator.core.domain.initialization.RemoteConfigRepository
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.logger.DefaultLocalLogsService
import com.drabenex.xmediator.core.domain.mediation.CachingMediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapperFactory
import com.drabenex.xmediator.core.domain.prebid.BidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.ServerBidderAdapterFactory
import com.drabenex.xmediator.core.domain.stats.StatsRepositoryDefault
import com.drabenex.xmediator.core.domain.tracking.AdNotifierProvider
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.tracking.LoadResultNotifier
import com.drabenex.xmediator.core.domain.tracking.NotificationPayloadFactory
import com.drabenex.xmediator.core.domain.tracking.NotifierRepository
import com.drabenex.xmediator.core.domain.tracking.NotifierService
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettingsRepository
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesServiceDefault
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.actions.AdapterLoader
import com.drabenex.xmediator.core.domain.waterfall.actions.BannerLoadableFactory
import com.drabenex.xmediator.core.domain.waterfall.actions.InterstitialLoadableFactory
import com.drabenex.xmediator.core.domain.waterfall.actions.ResolveWaterfall
import com.drabenex.xmediator.core.domain.waterfall.actions.RewardedLoadableFactory
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallCache
import com.drabenex.xmediator.core.domain.waterfall.actions.prebid.GetBidsDefault
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequestFactory
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.infrastructure.api.InitializationApi
import com.drabenex.xmediator.core.infrastructure.api.NotifierApi
import com.drabenex.xmediator.core.infrastructure.api.WaterfallApi
import com.drabenex.xmediator.core.infrastructure.datastore.DataStoreRemoteConfigRepository
import com.drabenex.xmediator.core.infrastructure.dto.CircuitBreakerConfigurationDTO
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.AnrHandler
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.action.SaveAnr
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorAttributionService
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorMessageBuilder
import com.drabenex.xmediator.core.infrastructure.errortracking.common.repository.DefaultRulesRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.CrashHandler
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.FileErrorReportsRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.action.SendErrors
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportsApi
import com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure.AndroidNativeCrashesRepository
import com.drabenex.xmediator.core.infrastructure.prebid.BannerBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.prebid.BannerServerBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.prebid.InterstitialBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.prebid.InterstitialServerBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.prebid.RewardedBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.prebid.RewardedServerBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.providers.AdapterVersionsProvider
import com.drabenex.xmediator.core.infrastructure.providers.AppStatusProviderDefault
import com.drabenex.xmediator.core.infrastructure.providers.ChildDirectedClearProcessorDefault
import com.drabenex.xmediator.core.infrastructure.providers.DataStoreXIfaProvider
import com.drabenex.xmediator.core.infrastructure.providers.DefaultUUIDGenerator
import com.drabenex.xmediator.core.infrastructure.providers.ReflectingInitializableNetworkProvider
import com.drabenex.xmediator.core.infrastructure.repositories.InMemoryPrebidPartnersRepository
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationRepositoryDefault
import com.drabenex.xmediator.core.infrastructure.repositories.NotifierRepositoryDefault
import com.drabenex.xmediator.core.infrastructure.repositories.PrebidPartnersRepository
import com.drabenex.xmediator.core.infrastructure.repositories.SessionParamsRepositoryDefault
import com.drabenex.xmediator.core.infrastructure.repositories.SharedPreferencesLoggerRepository
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.HostSupplier
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.logging.AppLifecycleLogger
import com.drabenex.xmediator.core.utils.short
import com.drabenex.xmediator.consent.ConsentResolverInternal
import com.drabenex.xmediator.consent.domain.ConsentResolver
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.SelectedNetworkRepository
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.GetSelectedNetwork
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.infrastructure.DataStoreSelectedNetworkRepository
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.DebuggingSuiteRepository
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.GestureDetector
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.DebuggingSuiteRepositoryDefault
import com.weldedor.android.xmediator.core.domain.context.NotifiedEcpmService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.lang.ref.WeakReference
import java.util.UUID
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * This class provides access to the xMediator Core internal dependency injection component.
 */
internal object DIComponent {

    /**
     * Built once and shared by the mediation wrapper factory, the ad buffer pool, every
     * Fullscreen, Banner and ResolveWaterfall, and Initialize.
     */
    val coroutineDispatchers: CoroutineDispatchers by lazy { CoroutineDispatchersFactory.instance() }

    /**
     * Set only by initialize. isInitialized checks appKey, and every lazy below that reads the
     * application throws if first read before then.
     */
    internal lateinit var application: Application
    /**
     * The lateinit state of this field is what isInitialized reports; appDetails copies it on
     * first read, so a later initialize call with another key does not change the key that was
     * already captured.
     */
    internal lateinit var appKey: String
    /**
     * May stay null; appDetails copies whatever value is here at its first read.
     */
    internal var clientVersion: String? = null
    /**
     * An OkHttpClient passed to initialize is used only if initialize ran before the first API is
     * built. Otherwise the default client is kept, and all APIs share it.
     */
    internal var okHttpClient: OkHttpClient = OkHttpClient()

    /**
     * Must be assigned before appDetails is first accessed, since it reads it.
     */
    lateinit var adaptersVersionProvider: AdapterVersionsProvider

    /**
     * Fields are assigned first so the lazies forced below, such as sessionManager and
     * statsRepository, can already read the application. A second call overwrites the fields, but
     * any lazy that was already built keeps what it captured the first time.
     */
    fun initialize(application: Application, appKey: String, clientVersion: String?, okHttpClient: OkHttpClient) {
        this.application = application
        this.appKey = appKey
        DIComponent.clientVersion = clientVersion
        DIComponent.okHttpClient = okHttpClient
        // Reading sessionManager here builds that lazy during initialize, after application has
        // been set, and hands the instance to the static session params repository that the
        // request factories and notifiers read.
        SessionParamsRepositoryDefault.sessionManager = sessionManager

        // When the toggle is off, statsRepository is still built lazily by whoever reads it later,
        // but this initialize call with the application is skipped.
        if (XMediatorToggles.devicePropertiesEnabled) {
            statsRepository.initialize(application)
        }

        // A new provider is built on every initialize call, but init() runs only when the toggle
        // is on. appDetails reads getAdapterVersions once, so it keeps whatever versions this
        // provider reports at that moment.
        adaptersVersionProvider = AdapterVersionsProvider(application.applicationContext).apply {
            if (XMediatorToggles.adapterVersionsEnabled) init()
        }
    }

    /**
     * True once initialize has assigned appKey; application is set on the line before it in
     * initialize, so both are present together.
     */
    fun isInitialized(): Boolean = this::appKey.isInitialized

    /**
     * Read from HostSupplier on every access; retrofit, in contrast, is built once.
     */
    val host: String get() = HostSupplier.getHost()

    val statsRepository: StatsRepositoryDefault by lazy { StatsRepositoryFactory.instance() }

    /**
     * Shared by the waterfall request factory, the initialization request factory and SendErrors.
     */
    private val appStatusProvider: AppStatusProvider by lazy {
        AppStatusProviderDefault(statsRepository)
    }

    val standardClockTimeProvider: StandardClockTimeProvider by lazy { StandardClockTimeProviderFactory.instance() }

    private val uptimeClockTimeProvider: UptimeClockTimeProvider by lazy { UptimeClockTimeProviderFactory.instance() }

    /**
     * Chosen on every read: uptime clock by default, standard clock only when the latency fix is
     * disabled. Components keep the provider they received, so flipping the toggle does not affect
     * existing instances.
     */
    internal val timeMeasurementTimeProvider: TimeProvider
        get() = when {
            XMediatorToggles.isLatencyFixDisabled -> standardClockTimeProvider
            else -> uptimeClockTimeProvider
        }

    /**
     * Host and client are read once, when the first API is built; all APIs share this Retrofit.
     */
    val retrofit: Retrofit by lazy { RetrofitFactory.instance() }

    /**
     * The first use of any API builds the shared retrofit, which fixes the host and HTTP client
     * for every API created later.
     */
    private val initializationApi: InitializationApi by lazy {
        retrofit.create(InitializationApi::class.java)
    }

    val waterfallApi: WaterfallApi by lazy { WaterfallApiFactory.instance() }

    private val errorReportsApi: ErrorReportsApi by lazy { ErrorReportsApiFactory.instance() }

    /**
     * The SharedPreferences log repository is created here, inside the lazy, so it is built only
     * once. Building it needs application, so the first read must come after initialize.
     */
    val initializationRepository: InitializationRepositoryDefault by lazy {
        val logsRepository = SharedPreferencesLoggerRepository(application)
        InitializationRepositoryDefault(initializationApi, logsRepository, prebidPartnersRepository)
    }

    val localLogsService: DefaultLocalLogsService by lazy {
        DefaultLocalLogsService(testDeviceSettingsRepository)
    }

    val testDeviceSettingsRepository: TestDeviceSettingsRepository by lazy {
        TestDeviceSettingsRepositoryFactory.instance()
    }

    /**
     * Wraps the in-memory consent repository and the consent resolver. This single instance feeds
     * the mediation wrappers, bids, notifier payloads, request factories, the child-directed
     * processor and SendErrors.
     */
    val enrichedConsentRepository: LocalCMPEnrichedConsentRepository by lazy {
        LocalCMPEnrichedConsentRepository(application, consentRepository, consentResolver)
    }

    /**
     * One UUID generator is created for the whole life of the repository.
     */
    val notifierRepository: NotifierRepository by lazy {
        NotifierRepositoryDefault(notifierApi, DefaultUUIDGenerator())
    }

    /**
     * Backed by the app's xMediator data store, so reading it needs application to be set.
     */
    val remoteConfigRepository: RemoteConfigRepository by lazy {
        DataStoreRemoteConfigRepository(application.xMediatorDataStore)
    }

    /**
     * The config is read once, on first access, and cached. A circuit breaker entry written to the
     * remote config repository after that read is not seen by this property.
     */
    val circuitBreakerConfiguration: CircuitBreakerConfigurationDTO? by lazy {
        remoteConfigRepository.getConfig("circuit_breaker", CircuitBreakerConfigurationDTO::class.java)
    }

    val waterfallCache: WaterfallCache by lazy { DataStoreWaterfallCacheFactory.instance() }

    private val defaultWaterfallRepository: WaterfallRepository by lazy { WaterfallRepositoryDefaultFactory.instance() }

    /**
     * Nullable by type: null when there is no circuit breaker configuration.
     */
    private val circuitBreakerWaterfallRepository: WaterfallRepository? by lazy { WaterfallRepositoryCircuitBreakerFactory.instance() }

    /**
     * Evaluated on every read. Example: toggle on, "circuit_breaker" key present, but the circuit
     * breaker repository resolves to null, so the default repository is used. With the toggle off,
     * or the key missing, the default is always used. createResolveWaterfall reads it once per
     * call, so each ResolveWaterfall keeps the repository chosen at build time.
     */
    private val waterfallRepository: WaterfallRepository
        get() = if (XMediatorToggles.isCircuitBreakerEnabled && remoteConfigRepository.hasKey("circuit_breaker")) {
            circuitBreakerWaterfallRepository ?: defaultWaterfallRepository
        } else {
            defaultWaterfallRepository
        }

    /**
     * Stored in the same xMediator data store as the remote config and the xIfa provider.
     */
    val selectedNetworkRepository: SelectedNetworkRepository by lazy {
        DataStoreSelectedNetworkRepository(application.xMediatorDataStore)
    }

    val getSelectedNetwork: GetSelectedNetwork by lazy {
        GetSelectedNetwork(selectedNetworkRepository)
    }

    val debuggingSuiteRepository: DebuggingSuiteRepository by lazy { DebuggingSuiteRepositoryDefault() }

    /**
     * Passed only to Initialize.
     */
    private val gestureDetector: GestureDetector by lazy { OneShakeDetectorFactory.instance() }

    /**
     * One instance is handed to every ResolveWaterfall built here, across all placements and ad
     * types.
     */
    val notifiedEcpmService: NotifiedEcpmService by lazy { NotifiedEcpmService() }

    /**
     * Set once the mediation activity has been created: the activity the app handed to initialize
     * is then no longer the one networks are started from.
     */
    @Volatile
    internal var defaultActivityEnabled = true
        private set

    fun disableDefaultActivity() {
        defaultActivityEnabled = false
    }

    /**
     * Read from the application once and cached; it is used both for the bundle id and for the
     * package info lookup in appVersion.
     */
    val packageName: String by lazy {
        application.packageName
    }

    /**
     * The time provider is resolved when this lazy is built. Flipping the latency toggle
     * afterwards does not change the provider these wrappers use. The same instance is shared by
     * the bids, every AdapterLoader and Initialize.
     */
    val mediationNetworkWrapperProvider: CachingMediationNetworkWrapperProvider by lazy {
        CachingMediationNetworkWrapperProvider(
            ReflectingInitializableNetworkProvider(),
            MediationNetworkWrapperFactory(
                coroutineDispatchers = coroutineDispatchers,
                statsRepository = statsRepository,
                consentRepository = enrichedConsentRepository,
                timeProvider = timeMeasurementTimeProvider,
                xIfaProvider = xIfaProvider,
            )
        )
    }

    val initializer: Initializer by lazy {
        Initializer()
    }

    /**
     * Uses the xMediator data store; the same instance goes to the mediation wrapper factory and
     * to Initialize.
     */
    val xIfaProvider: XIfaProvider by lazy {
        DataStoreXIfaProvider(application.xMediatorDataStore)
    }

    /**
     * Shared by every ResolveShowableAd and by Initialize.
     */
    val adBufferPool: AdBufferServiceDefault by lazy {
        AdBufferServiceDefault(coroutineDispatchers, application)
    }

    internal val consentResolver: ConsentResolver by lazy {
        ConsentResolverInternal(application)
    }

    /**
     * Shared by the enriched consent repository, the CMP automation service and Initialize.
     * Initialize receives this plain repository, while its request factory and SendErrors get the
     * enriched one.
     */
    internal val consentRepository: ConsentInformationRepository by lazy {
        InMemoryConsentInformationRepository()
    }

    val cmpAutomationService: CMPAutomationService by lazy {
        CMPAutomationService(consentRepository = consentRepository)
    }

    val userPropertiesServiceExternal: UserPropertiesService by lazy { UserPropertiesServiceExternalFactory.instance() }

    val userPropertiesServiceDefault: UserPropertiesServiceDefault by lazy { UserPropertiesServiceDefaultFactory.instance() }

    val deviceProvider: DeviceProvider by lazy { DeviceProviderFactory.instance() }

    val sessionManager: SessionManager by lazy { SessionManagerFactory.instance() }

    private val globalStatService: GlobalStatService by lazy { GlobalStatServiceFactory.instance() }

    /**
     * A snapshot taken on first read. It needs appKey and adaptersVersionProvider, both lateinit
     * and both set only by initialize, so reading it earlier throws. Later changes to the key,
     * client version or adapter versions are not reflected.
     */
    val appDetails: AppDetails by lazy {
        AppDetails(
            appKey = appKey,
            platform = "android",
            sdkVersion = "1.42.2",
            bundleId = packageName,
            appVersion = appVersion,
            clientVersion = clientVersion,
            adapterVersions = adaptersVersionProvider.getAdapterVersions()
        )
    }

    val prebidPartnersRepository: PrebidPartnersRepository by lazy {
        InMemoryPrebidPartnersRepository()
    }

    /**
     * Created from the same retrofit as the initialization API, so both share one host and one
     * HTTP client.
     */
    private val notifierApi: NotifierApi by lazy {
        retrofit.create(NotifierApi::class.java)
    }

    /**
     * Its SaveAnr writes to the same file repository and uses the same report factory as the crash
     * handler's reports, so stored ANRs and crashes end up together for SendErrors to read.
     */
    val anrErrorReporter: AnrHandler by lazy {
        AnrHandler(
            context = application,
            errorAttributionService = errorAttributionService,
            saveAnr = SaveAnr(
                repository = fileErrorReportsRepository,
                errorReportFactory = errorReportFactory
            )
        )
    }

    private val crashHandler: CrashHandler by lazy { CrashHandlerFactory.instance() }

    val defaultRulesRepository: DefaultRulesRepository by lazy { DefaultRulesRepositoryFactory.instance() }

    val errorAttributionService: ErrorAttributionService by lazy { ErrorAttributionServiceFactory.instance() }

    private val errorMessageBuilder: ErrorMessageBuilder by lazy { ErrorMessageBuilderFactory.instance() }

    /**
     * One instance is shared by the crash handler, the ANR handler and SendErrors.
     */
    private val errorLogger: CoroutineScope by lazy { CoroutineScopeFactory.instance() }

    val fileErrorReportsRepository: FileErrorReportsRepository by lazy { FileErrorReportsRepositoryFactory.instance() }

    /**
     * Needs the application both directly and for its data store, so it must be built after
     * initialize.
     */
    val nativeCrashesRepository: AndroidNativeCrashesRepository by lazy {
        AndroidNativeCrashesRepository(
            application = application,
            dataStore = application.xMediatorDataStore,
            errorReportFactory = errorReportFactory
        )
    }

    /**
     * Works on the enriched consent repository, so it sees the same consent state that ad requests
     * report.
     */
    val childDirectedClearProcessor: ChildDirectedClearProcessor by lazy {
        ChildDirectedClearProcessorDefault(enrichedConsentRepository)
    }

    // Falls back to an empty version when the package info can't be read
    internal val appVersion: String by lazy {
        try {
            // Flags 0 asks for basic package info only. A null versionName is turned into an empty
            // string, so an empty version can come from either a null name or a failed lookup.
            application.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The factory is shared by anrErrorReporter's SaveAnr, the crash handler and
     * nativeCrashesRepository.
     */
    val errorReportFactory: ErrorReportFactory by lazy { ErrorReportFactoryProvider.instance() }

    /**
     * Unlike createBanner, it does not check whether the context leads to an Application. The same
     * random uuid is passed to the logger, the notifier service and the Fullscreen, so their logs
     * and notifications for this ad can be matched.
     */
    private fun createFullscreen(adType: AdType, context: Context, placementId: String, test: Boolean, verbose: Boolean): Fullscreen {
        // When context is not an Activity, the reference holds null, so ResolveShowableAd receives
        // an empty reference rather than a missing argument. A weak reference does not stop the
        // activity from being garbage collected.
        val weakActivity = WeakReference<Activity>(if (context is Activity) context else null)
        val uuid = short(UUID.randomUUID())
        val logger = AdTypeLogger(adType.longName, uuid)
        val notifierService = createNotifierService(placementId, adType, uuid)
        return Fullscreen(
            uuid = uuid,
            placementId = placementId,
            adType = adType,
            dispatchers = coroutineDispatchers,
            adTypeLogger = logger,
            adNotifierProvider = AdNotifierProvider(notifierService, timeMeasurementTimeProvider),
            resolveShowableAd = ResolveShowableAd(
                placementId = placementId,
                adType = adType,
                activityWeakReference = weakActivity,
                test = test,
                verbose = verbose,
                adBufferService = adBufferPool,
            ),
        )
    }

    /**
     * Wraps the given adapter factories with the shared session configuration, mediation wrapper
     * provider and enriched consent. The time provider is read at the moment this method is
     * called.
     */
    private fun createBids(
        placementId: String,
        bidderAdapterFactory: BidderAdapterFactory,
        serverBidderAdapterFactory: ServerBidderAdapterFactory,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
        uuid: String,
    ): GetBidsDefault {
        return GetBidsDefault.create(
            placementId = placementId,
            configuration = SessionParamsRepositoryDefault,
            bidderAdapterFactory = bidderAdapterFactory,
            serverBidderAdapterFactory = serverBidderAdapterFactory,
            cachingMediationNetworkWrapperProvider = mediationNetworkWrapperProvider,
            cmpEnrichedConsentRepository = enrichedConsentRepository,
            timeProvider = timeMeasurementTimeProvider,
            application = application,
            activityWeakReference = activityWeakReference,
            uuid = uuid,
        )
    }

    /**
     * test and verbose default to false and are passed on only to ResolveShowableAd.
     */
    fun createInterstitial(context: Context, placementId: String, test: Boolean = false, verbose: Boolean = false): Interstitial =
        Interstitial(
            fullscreen = createFullscreen(
                adType = AdType.INTERSTITIAL,
                context = context,
                placementId = placementId,
                test = test,
                verbose = verbose,
            ),
        )

    /**
     * The same as createInterstitial except for AdType.REWARDED, which sets the logger name, the
     * notifier payload and how ResolveShowableAd looks up the ad.
     */
    fun createRewarded(context: Context, placementId: String, test: Boolean = false, verbose: Boolean = false): Rewarded =
        Rewarded(
            fullscreen = createFullscreen(
                adType = AdType.REWARDED,
                context = context,
                placementId = placementId,
                test = test,
                verbose = verbose,
            ),
        )

    /**
     * Resolves the appropriate banner size. This method checks if the banner app bidder size feature is enabled.
     * If disabled, it returns "Size.Phone" by default. Otherwise, it returns the provided [bannerSize].
     */
    private fun resolveBannerSize(bannerSize: Banner.Size): Banner.Size {
        // The override applies only to the bidder adapter factory in createBanner. Example: with
        // the toggle off and a requested size other than Phone, bidders are asked for Phone, while
        // the view inflater and the waterfall still use the requested size.
        return if (!XMediatorToggles.bannerAppBidderSizeEnabled) {
            Banner.Size.Phone
        } else {
            bannerSize
        }
    }

    /**
     * Each call builds a new uuid, logger, notifier, waterfall resolver, bids and timer.
     * Autorefresh starts as Never, so no refresh interval is set here.
     */
    fun createBanner(
        context: Context,
        placementId: String,
        bannerSize: Banner.Size,
        test: Boolean = false,
        verbose: Boolean = false,
    ): Banner {
        // The check is made on applicationContext, not on context itself. Any Activity or
        // Application normally passes, while a context whose applicationContext is not an
        // Application throws at once.
        val application = context.applicationContext as? Application
            ?: throw IllegalStateException("XMediator Banner context must be an Activity or Application!")
        // Null inside the reference when an Application is passed, so the adapter loaders and bids
        // get no activity in that case.
        val weakActivity = WeakReference<Activity>(if (context is Activity) context else null)
        val uuid = short(UUID.randomUUID())
        val adType = AdType.BANNER

        val logger = AdTypeLogger(adType.longName, uuid)
        val notifierService = createNotifierService(placementId, adType, uuid)
        // Chosen once per banner: with the toggle on, retries are off even if the session
        // configuration defines a retry policy.
        val retryConfig = if (XMediatorToggles.bannerExponentialBackoffDisabled) {
            RetryLoadConfiguration.Disabled
        } else {
            SessionParamsRepositoryDefault.retryLoadConfiguration
        }

        // bannerSize is passed to createResolveWaterfall as a non-null value, which satisfies its
        // BANNER branch. The autorefresh timer gets its own SupervisorJob on the main dispatcher,
        // so a failing child task does not cancel its parent or sibling tasks.
        return Banner(
            placementId = placementId,
            uuid = uuid,
            viewInflater = BannerViewInflater(
                context = context.applicationContext,
                bannerSize = bannerSize,
            ),
            resolveWaterfall = createResolveWaterfall(
                placementId = placementId,
                adType = adType,
                uuid = uuid,
                test = test,
                verbose = verbose,
                application = application,
                activityWeakReference = weakActivity,
                bannerSize = bannerSize,
                loadResultNotifier = notifierService,
            ),
            autorefreshTimer = Timer(
                context = SupervisorJob() + coroutineDispatchers.main,
                taskName = "Autorefresh",
                uuid = uuid,
            ),
            bannerLifecycleHandler = BannerLifecycleHandler(),
            coroutineDispatchers = coroutineDispatchers,
            getBidsDefault = createBids(
                placementId = placementId,
                bidderAdapterFactory = BannerBidderAdapterFactory(resolveBannerSize(bannerSize)),
                serverBidderAdapterFactory = BannerServerBidderAdapterFactory(),
                application = application,
                activityWeakReference = weakActivity,
                uuid = uuid,
            ),
            notifierProvider = AdNotifierProvider(notifierService, timeMeasurementTimeProvider),
            retryLoadConfiguration = retryConfig,
            autorefreshTime = AutorefreshTime.Never,
            adLogger = logger,
        )
    }

    /**
     * Called once per ad, with that ad's uuid. The tracking toggle is read at creation, so a
     * NotifierService keeps the tracking setting it started with. Building the payload factory
     * forces appDetails and the other shared lazies, so this needs initialize to have run.
     */
    internal fun createNotifierService(placementId: String, adType: AdType, uuid: String): NotifierService =
        NotifierService(
            payloadFactory = NotificationPayloadFactory(
                placementId = placementId,
                adType = adType,
                appDetails = appDetails,
                userPropertiesService = userPropertiesServiceDefault,
                sessionParamsRepository = SessionParamsRepositoryDefault,
                deviceProvider = deviceProvider,
                consentRepository = enrichedConsentRepository,
                statsRepository = statsRepository,
                globalStatsReporter = globalStatService,
            ),
            notifierRepository = notifierRepository,
            shouldTrack = XMediatorToggles.trackingEnabled,
            uuid = uuid,
        )

    /**
     * The repository, the time provider and the populate-extras toggle are read once here and
     * fixed in the returned ResolveWaterfall. bannerSize is optional for fullscreen types but
     * required for BANNER.
     */
    internal fun createResolveWaterfall(
        placementId: String,
        adType: AdType,
        uuid: String,
        test: Boolean,
        verbose: Boolean,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
        bannerSize: Banner.Size? = null,
        loadResultNotifier: LoadResultNotifier,
    ): ResolveWaterfall {
        return ResolveWaterfall(
            placementId = placementId,
            waterfallRequestFactory = WaterfallRequestFactory(
                placementId = placementId,
                adType = adType,
                test = test,
                verbose = verbose,
                sessionParamsRepository = SessionParamsRepositoryDefault,
                appDetails = appDetails,
                deviceProvider = deviceProvider,
                statsRepository = statsRepository,
                userPropertiesService = userPropertiesServiceDefault,
                appStatusProvider = appStatusProvider,
                bannerSize = bannerSize,
                consentRepository = enrichedConsentRepository,
                globalStatsReporter = globalStatService,
            ),
            repository = waterfallRepository,
            adapterLoader = AdapterLoader(
                uuid = uuid,
                cachingMediationNetworkWrapperProvider = mediationNetworkWrapperProvider,
                dispatchers = coroutineDispatchers,
                application = application,
                activityWeakReference = activityWeakReference,
                loadableFactory = when (adType) {
                    // Example: a call with AdType.BANNER that leaves bannerSize at its null
                    // default throws IllegalStateException while the resolver is being built,
                    // before any load starts.
                    AdType.BANNER ->
                        BannerLoadableFactory(
                            bannerSize = bannerSize
                                ?: throw IllegalStateException("Banner size should not be null"),
                        )

                    AdType.INTERSTITIAL -> InterstitialLoadableFactory()
                    AdType.REWARDED -> RewardedLoadableFactory()
                },
                timeProvider = timeMeasurementTimeProvider,
            ),
            dispatchers = coroutineDispatchers,
            timeProvider = timeMeasurementTimeProvider,
            statsRepository = statsRepository,
            uuid = uuid,
            loadResultNotifier = loadResultNotifier,
            shouldPopulateExtras = XMediatorToggles.isPopulateExtrasEnabled,
            adType = adType,
            notifierEcpmService = notifiedEcpmService,
        )
    }

    /**
     * Fullscreen counterpart of the bids that createBanner builds inline; the adapter factories
     * are chosen from adType.
     */
    internal fun createFullscreenBids(
        placementId: String,
        adType: AdType,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
        uuid: String,
    ): GetBidsDefault {
        return createBids(
            placementId = placementId,
            bidderAdapterFactory = createBidderAdapterFactory(adType),
            serverBidderAdapterFactory = createServerBidderAdapterFactory(adType),
            application = application,
            activityWeakReference = activityWeakReference,
            uuid = uuid,
        )
    }

    /**
     * Only INTERSTITIAL is tested. Any other value, BANNER included, yields the rewarded factory.
     * Example: AdType.BANNER leads to RewardedBidderAdapterFactory.
     */
    private fun createBidderAdapterFactory(adType: AdType): BidderAdapterFactory =
        if (adType == AdType.INTERSTITIAL) {
            InterstitialBidderAdapterFactory()
        } else {
            RewardedBidderAdapterFactory()
        }

    /**
     * Follows the same rule as createBidderAdapterFactory, so the client-side and server-side
     * bidder factories always match in type.
     */
    private fun createServerBidderAdapterFactory(adType: AdType): ServerBidderAdapterFactory =
        if (adType == AdType.INTERSTITIAL) {
            InterstitialServerBidderAdapterFactory()
        } else {
            RewardedServerBidderAdapterFactory()
        }

    /**
     * The application passed on from the activity is used only for the Initialize itself. Several
     * lazies resolved here (initialization repository, notifier repository, crash and ANR
     * handlers) still read the stored field. So initialize must have run before this.
     */
    fun createInitialize(
        activity: Activity,
        test: Boolean,
        verbose: Boolean,
    ): Initialize {
        // The activity's application also supplies the data store passed below, while the shared
        // lazies keep using the field stored by initialize.
        val application = activity.application
        // A new SendErrors is built on each call, but it shares the errorLogger scope, the file
        // reports repository and the native crash repository with the crash and ANR handlers. test
        // and verbose go both to the initialization request factory and to SendErrors.
        return Initialize(
            sessionManager = sessionManager,
            coroutineDispatchers = coroutineDispatchers,
            initializationRequestFactory = InitializationRequestFactory(
                test = test,
                verbose = verbose,
                appDetails = appDetails,
                deviceProvider = deviceProvider,
                appStatusProvider = appStatusProvider,
                consentRepository = enrichedConsentRepository,
                userPropertiesService = userPropertiesServiceDefault,
                sessionManager = sessionManager,
                globalStatsReporter = globalStatService,
            ),
            mediationNetworkWrapperProvider = mediationNetworkWrapperProvider,
            initializationRepository = initializationRepository,
            application = application,
            activityWeakReference = WeakReference(activity),
            timeProvider = timeMeasurementTimeProvider,
            statsRepository = statsRepository,
            userPropertiesService = userPropertiesServiceDefault,
            crashHandler = crashHandler,
            anrHandler = anrErrorReporter,
            sendErrors = SendErrors(
                scope = errorLogger,
                errorReportsRepository = fileErrorReportsRepository,
                nativeCrashesRepository = nativeCrashesRepository,
                errorMessageBuilder = errorMessageBuilder,
                errorReportsApi = errorReportsApi,
                appDetails = appDetails,
                userPropertiesService = userPropertiesServiceDefault,
                sessionParamsRepository = SessionParamsRepositoryDefault,
                deviceProvider = deviceProvider,
                appStatusProvider = appStatusProvider,
                test = test,
                verbose = verbose,
                consentRepository = enrichedConsentRepository,
                globalStatsReporter = globalStatService,
            ),
            appLifecycleLogger = AppLifecycleLogger(),
            consentRepository = consentRepository,
            adBufferService = adBufferPool,
            remoteConfigRepository = remoteConfigRepository,
            waterfallCache = waterfallCache,
            xIfaProvider = xIfaProvider,
            localLogsService = localLogsService,
            debuggingSuiteRepository = debuggingSuiteRepository,
            appDetails = appDetails,
            testDeviceSettingsRepository = testDeviceSettingsRepository,
            gestureDetector = gestureDetector,
            dataStore = application.xMediatorDataStore,
            globalStatService = globalStatService,
        )
    }
}
