package com.drabenex.xmediator.core.di

import android.app.Activity
import android.app.Application
import android.content.Context
import com.drabenex.xmediator.consent.ConsentResolverInternal
import com.drabenex.xmediator.core.api.Banner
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
import com.drabenex.xmediator.core.domain.logger.LocalLogsService
import com.drabenex.xmediator.core.domain.mediation.CachingMediationNetworkWrapperProvider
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
import com.drabenex.xmediator.core.infrastructure.api.InitializationApi
import com.drabenex.xmediator.core.infrastructure.api.NotifierApi
import com.drabenex.xmediator.core.infrastructure.api.WaterfallApi
import com.drabenex.xmediator.core.infrastructure.dto.CircuitBreakerConfigurationDTO
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.AnrHandler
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
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationRepositoryDefault
import com.drabenex.xmediator.core.infrastructure.repositories.PrebidPartnersRepository
import com.drabenex.xmediator.core.infrastructure.repositories.SessionParamsRepositoryDefault
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.HostSupplier
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.logging.AppLifecycleLogger
import com.drabenex.xmediator.core.utils.short
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.SelectedNetworkRepository
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.ClearSelectedNetwork
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.GetSelectedNetwork
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.GetTestableNetworks
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.SaveSelectedNetwork
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.presentation.InAppNetworkTestingContract
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.presentation.InAppNetworkTestingViewModel
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.presentation.NotInitializedInAppNetworkTestingViewModel
import com.weldedor.android.xmediator.core.debuggingsuite.main.presentation.MainMenuContract
import com.weldedor.android.xmediator.core.debuggingsuite.main.presentation.MainMenuNotInitialized
import com.weldedor.android.xmediator.core.debuggingsuite.main.presentation.MainMenuViewModel
import com.weldedor.android.xmediator.core.debuggingsuite.privacy.cmp.view.CMPVendorsViewModel
import com.weldedor.android.xmediator.core.debuggingsuite.privacy.domain.NetworksConsentService
import com.weldedor.android.xmediator.core.debuggingsuite.privacy.domain.action.GetConsent
import com.weldedor.android.xmediator.core.debuggingsuite.privacy.domain.action.GetNetworksConsent
import com.weldedor.android.xmediator.core.debuggingsuite.privacy.view.PrivacySettingsViewModel
import com.weldedor.android.xmediator.core.debuggingsuite.report.domain.NetworkRepository
import com.weldedor.android.xmediator.core.debuggingsuite.report.domain.action.GetAppInfo
import com.weldedor.android.xmediator.core.debuggingsuite.report.domain.action.GetNetworksInfo
import com.weldedor.android.xmediator.core.debuggingsuite.report.infrastructure.InMemoryNetworkRepository
import com.weldedor.android.xmediator.core.debuggingsuite.report.presentation.IntegrationReportContract
import com.weldedor.android.xmediator.core.debuggingsuite.report.presentation.IntegrationReportNotInitialized
import com.weldedor.android.xmediator.core.debuggingsuite.report.presentation.IntegrationReportViewModel
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.DebuggingSuiteRepository
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.GestureDetector
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.ImageDownloader
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.NetworkStatusMapperService
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.NetworkStatusService
import ha.k0_2
import ha.r2_2
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.Lazy
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Suppress("TooManyFunctions", "LargeClass")
object DIComponent {
    /**
     * Set only by initialize. isInitialized checks this field, and the debugging view models fall
     * back to their not-initialized variants while it is unset.
     */
    internal lateinit var appKey: String
    /**
     * Stays null until initialize runs. Every lazy below that dereferences it with !! throws a
     * NullPointerException if first read before then. Kotlin's lazy does not cache a failed
     * initializer, so a later read after initialize succeeds.
     */
    private var application: Application? = null
    private var clientVersion: String? = null
    private var okHttpClient: OkHttpClient? = null
    private var adapterVersionsProvider: AdapterVersionsProvider? = null
    private val imageDownloader: Lazy<ImageDownloader> = lazy { ImageDownloader.create() }
    private val cmpAutomationService: Lazy<CMPAutomationService> = lazy { CMPAutomationService.create() }
    /**
     * This and the internal service below are each built by their own create call from the same
     * four inputs. They resolve independently of each other.
     */
    private val userPropertiesServiceExternal: Lazy<UserPropertiesService> =
        lazy { UserPropertiesService.create(SessionParamsRepositoryDefault, getXIfaProvider(), getAppDetails(), getLocalCmpEnrichedConsentRepository()) }
    private val userPropertiesServiceDefault: Lazy<UserPropertiesServiceDefault> =
        lazy { UserPropertiesServiceDefault.create(SessionParamsRepositoryDefault, getXIfaProvider(), getAppDetails(), getLocalCmpEnrichedConsentRepository()) }
    private val consentRepository: Lazy<ConsentInformationRepository> =
        lazy { ConsentInformationRepository.create() }
    private val consentResolver: Lazy<ConsentResolverInternal> = lazy { ConsentResolverInternal.create(SessionParamsRepositoryDefault, getConsentRepository()) }
    private val localCmpEnrichedConsentRepository: Lazy<LocalCMPEnrichedConsentRepository> =
        lazy { LocalCMPEnrichedConsentRepository() }
    /**
     * If first read before initialize, this caches an empty string for the life of the process.
     * appDetails and everything built from it then keep the empty value too.
     */
    private val bundleId: Lazy<String> = lazy { application?.let { AppUtils.getPackageName(it) }.orEmpty() }
    private val appVersion: Lazy<String> = lazy { application?.let { AppUtils.getAppVersionName(it) }.orEmpty() }
    /**
     * Captures bundle id and version at first read. See bundleId for what happens before
     * initialize.
     */
    private val appDetails: Lazy<AppDetails> = lazy {
        AppDetails(getBundleId(), getAppVersion())
    }
    private val localLogsService: Lazy<LocalLogsService> = lazy { LocalLogsService.create() }
    private val testDeviceSettingsRepository: Lazy<TestDeviceSettingsRepository> =
        lazy { TestDeviceSettingsRepository.create(getDebuggingSuiteRepository()) }
    private val selectedNetworkRepository: Lazy<SelectedNetworkRepository> =
        lazy { SelectedNetworkRepository.create() }
    private val coroutineDispatchers: Lazy<CoroutineDispatchers> = lazy { CoroutineDispatchers.create() }
    private val statsRepository: Lazy<StatsRepositoryDefault> = lazy { StatsRepositoryDefault.create() }
    private val standardClockTimeProvider: Lazy<StandardClockTimeProvider> = lazy { StandardClockTimeProvider.create() }
    private val uptimeClockTimeProvider: Lazy<UptimeClockTimeProvider> = lazy { UptimeClockTimeProvider.create() }
    private val fileErrorReportsRepository: Lazy<FileErrorReportsRepository> =
        lazy { FileErrorReportsRepository() }
    /**
     * Requires the stored application; must first be read after initialize.
     */
    private val androidNativeCrashesRepository: Lazy<AndroidNativeCrashesRepository> =
        lazy { AndroidNativeCrashesRepository.create(application!!) }
    private val defaultRulesRepository: Lazy<DefaultRulesRepository> = lazy { DefaultRulesRepository() }
    private val errorAttributionService: Lazy<ErrorAttributionService> = lazy { ErrorAttributionService.create() }
    private val errorMessageBuilder: Lazy<ErrorMessageBuilder> = lazy { ErrorMessageBuilder.create() }
    private val errorReportFactory: Lazy<ErrorReportFactory> =
        lazy {
            ErrorReportFactory(
                getAppDetails(),
                getUserPropertiesServiceDefault(),
                SessionParamsRepositoryDefault,
                getDeviceProvider(),
            )
        }
    /**
     * One instance, reached through getScope, is shared by the crash handler, the ANR handler and
     * SendErrors.
     */
    private val errorLogger: Lazy<k0_2> = lazy { CoroutineScopeFactory.create(getCoroutineDispatchers()) }
    /**
     * Needs the application through the native crashes repository created here, so this must first
     * be read after initialize.
     */
    private val crashHandler: Lazy<CrashHandler> = lazy {
        CrashHandlerFactory.create(
            getErrorReportFactory(),
            getErrorAttributionService(),
            getDefaultRulesRepository(),
            getFileErrorReportsRepository(),
            AndroidNativeCrashesRepository.create(application!!),
            getScope(),
            true,
        )
    }
    /**
     * Reads the application with !!, so this must first be read after initialize.
     */
    private val anrHandler: Lazy<AnrHandler> = lazy {
        AnrHandlerFactory.create(
            application!!,
            getErrorReportFactory(),
            getErrorAttributionService(),
            getDefaultRulesRepository(),
            getFileErrorReportsRepository(),
            getScope(),
        )
    }
    private val cachingMediationNetworkWrapperProvider: Lazy<CachingMediationNetworkWrapperProvider> =
        lazy { MediationNetworkWrapperProvider.create(getCoroutineDispatchers(), getDefaultRulesRepository()) }
    /**
     * Host and client are read once, when the first API is built. An OkHttpClient passed to
     * initialize is used only if initialize ran before that first build. Otherwise a default
     * client is cached, and all four APIs share it.
     */
    private val retrofit: Lazy<Retrofit> = lazy {
        RetrofitFactory.create(
            getCoroutineDispatchers(),
            getHost(),
            DIComponent.okHttpClient ?: OkHttpClient(),
            GsonFactory.create(),
        )
    }
    private val initializationApi: Lazy<InitializationApi> =
        lazy { InitializationApiProvider.create(getRetrofit()) }
    private val waterfallApi: Lazy<WaterfallApi> = lazy { WaterfallApiFactory.create(getRetrofit()) }
    private val notifierApi: Lazy<NotifierApi> = lazy { NotifierApiProvider.create(getRetrofit()) }
    private val errorReportsApi: Lazy<ErrorReportsApi> = lazy { ErrorReportsApiFactory.create(getRetrofit()) }
    private val xIfaProvider: Lazy<XIfaProvider> = lazy { DataStoreXIfaProviderFactory.create() }
    private val prebidPartnersRepository: Lazy<PrebidPartnersRepository> =
        lazy { PrebidPartnersRepository.create() }
    /**
     * The data store is opened from the stored application, so this must first be read after
     * initialize.
     */
    private val initializationRepository: Lazy<InitializationRepositoryDefault> =
        lazy {
            InitializationRepositoryDefault(
                getInitializationApi(),
                DefaultAppDataStore.getDataStore(application!!),
                getPrebidPartnersRepository(),
            )
        }
    private val waterfallCache: Lazy<WaterfallCache> = lazy { DataStoreWaterfallCacheFactory.create(getCoroutineDispatchers()) }
    private val remoteConfigRepository: Lazy<RemoteConfigRepository> =
        lazy { RemoteConfigRepository.create(getInitializationRepository()) }
    /**
     * Falls back to a default configuration when remote config returns null for the key. The value
     * is cached on first read, so later remote config updates do not reach it.
     */
    private val circuitBreakerConfiguration: Lazy<CircuitBreakerConfigurationDTO> =
        lazy {
            // Returns null when the key is absent or cannot be read as the DTO.
            getRemoteConfigRepository()["circuit_breaker", CircuitBreakerConfigurationDTO::class.java]
                ?: // Default Configuration
                CircuitBreakerConfigurationDTO()
        }
    private val defaultWaterfallRepository: Lazy<WaterfallRepository> =
        lazy {
            WaterfallRepositoryDefaultFactory.create(
                getWaterfallApi(),
                getWaterfallCache(),
                getDebuggingSuiteRepository(),
                getTestDeviceSettingsRepository(),
                getCoroutineDispatchers(),
            )
        }
    /**
     * Nullable by type. getWaterfallRepository force-unwraps it, so a null from the factory throws
     * there.
     */
    private val circuitBreakerWaterfallRepository: Lazy<WaterfallRepository?> =
        lazy {
            WaterfallRepositoryCircuitBreakerFactory.create(
                getWaterfallApi(),
                getWaterfallCache(),
                getDebuggingSuiteRepository(),
                getTestDeviceSettingsRepository(),
                getCircuitBreakerConfiguration(),
                getCoroutineDispatchers(),
            )
        }
    /**
     * Requires the stored application. Every ad creation resolves this through
     * createNotifierService, so ads cannot be created before initialize.
     */
    private val notifierRepository: Lazy<NotifierRepository> = lazy {
        NotifierRepositoryProvider.create(
            application!!,
            getNotifierApi(),
        )
    }
    private val deviceProvider: Lazy<DeviceProvider> = lazy { DeviceProviderFactory.create(getXIfaProvider(), getConsentRepository()) }
    private val appStatusProvider: Lazy<AppStatusProvider> = lazy { AppStatusProviderFactory.create(getCoroutineDispatchers()) }
    private val adBufferService: Lazy<AdBufferServiceDefault> =
        lazy {
            AdBufferServiceDefault.create(
                getWaterfallRepository(),
                getCachingMediationNetworkWrapperProvider(),
                getTimeMeasurementTimeProvider(),
            )
        }
    private val sessionManager: Lazy<SessionManager> = lazy { SessionManagerFactory.create() }
    private val initializer: Lazy<Initializer> = lazy { InitializerProvider.create() }
    /**
     * Built eagerly and shared by the gesture detector and both consent view models, so all of
     * them see the same network data.
     */
    private val networkRepository: NetworkRepository = InMemoryNetworkRepository()
    /**
     * Uses the stored application twice, for its context and its data store.
     */
    private val gestureDetector: Lazy<GestureDetector> = lazy {
        GestureDetectorFactory.create(
            application!!.applicationContext,
            networkRepository,
            getXMediatorDataStore(application!!),
        )
    }

    /**
     * Requires the stored application. The debugging presenters guard this with isInitialized, but
     * ad and initialize paths rely on initialize having run.
     */
    private val debuggingSuiteRepository: Lazy<DebuggingSuiteRepository> =
        lazy { DebuggingSuiteRepository.create(application!!) }
    private val getSelectedNetwork: Lazy<GetSelectedNetwork> = lazy {
        GetSelectedNetwork(getSelectedNetworkRepository())
    }
    private val networkStatusService: Lazy<NetworkStatusService> = lazy { NetworkStatusServiceProvider.create() }
    private val globalStatService: Lazy<GlobalStatService> =
        lazy { GlobalStatService.create(getUptimeClockTimeProvider()) }
    /**
     * Same requirement as gestureDetector: the application must be stored first.
     */
    private val childDirectedClearProcessor: Lazy<ChildDirectedClearProcessor> = lazy {
        ChildDirectedClearProcessorProvider.create(
            application!!,
            getXMediatorDataStore(application!!),
        )
    }
    private val networkStatusMapperService: Lazy<NetworkStatusMapperService> = lazy { NetworkStatusMapperServiceProvider.create() }

    /**
     * Shared by interstitials and rewarded ads. Only an Activity context is kept, weakly, so ads
     * that outlive it do not hold it; any other context yields an empty reference.
     */
    private fun createFullscreen(adType: AdType, context: Context, placementId: String, test: Boolean, verbose: Boolean): Fullscreen {
        val weakActivity = WeakReference<Activity?>(if (context is Activity) context else null)
        // One short id per ad instance, shared by its logger, notifier and Fullscreen.
        val uuid = short(UUID.randomUUID())
        val logger = AdTypeLogger(adType.longName, uuid)
        val notifierService = createNotifierService(placementId, adType, uuid)
        return Fullscreen(
            uuid = uuid,
            placementId = placementId,
            adType = adType,
            coroutineDispatchers = getCoroutineDispatchers(),
            logger = logger,
            notifierProvider = AdNotifierProvider(notifierService, getTimeMeasurementTimeProvider()),
            resolveShowableAd = ResolveShowableAd(
                placementId = placementId,
                adType = adType,
                weakActivity = weakActivity,
                test = test,
                verbose = verbose,
                adBufferService = getAdBufferService(),
            ),
        )
    }

    private fun createBids(
        placementId: String,
        bidderAdapterFactory: BidderAdapterFactory,
        serverBidderAdapterFactory: ServerBidderAdapterFactory,
        application: Application,
        activityWeakReference: WeakReference<Activity?>,
        uuid: String,
    ): GetBidsDefault {
        return GetBidsDefault.create(
            placementId = placementId,
            sessionParamsRepository = SessionParamsRepositoryDefault,
            bidderAdapterFactory = bidderAdapterFactory,
            serverBidderAdapterFactory = serverBidderAdapterFactory,
            mediationNetworkProviderWrapper = getCachingMediationNetworkWrapperProvider(),
            cmpEnrichedConsentRepository = getLocalCmpEnrichedConsentRepository(),
            timeProvider = getTimeMeasurementTimeProvider(),
            application = application,
            activityWeakReference = activityWeakReference,
            uuid = uuid,
        )
    }

    /**
     * Resolves the appropriate banner size. This method checks if the banner app bidder size feature is enabled.
     * If disabled, it returns "Size.Phone" by default. Otherwise, it returns the provided [bannerSize].
     */
    private fun resolveBannerSize(bannerSize: Banner.Size): Banner.Size {
        // Only the bidder adapter factory gets the resolved size. The view inflater and the
        // waterfall request always get the size the caller asked for. For example, with the toggle
        // off, a non-phone request still inflates and requests that size, but bids as Phone.
        return if (!XMediatorToggles.bannerAppBidderSizeEnabled) {
            Banner.Size.Phone
        } else {
            bannerSize
        }
    }

    fun createBanner(
        context: Context,
        placementId: String,
        bannerSize: Banner.Size,
        test: Boolean = false,
        verbose: Boolean = false,
    ): Banner {
        // The application context of an Activity or Application is the Application. Any context
        // whose application context is not one throws before anything else is built.
        val application = context.applicationContext as? Application
            ?: throw IllegalStateException("XMediator Banner context must be an Activity or Application!")
        // Non-activity contexts get an empty reference. The reference is weak, so a banner that
        // outlives its activity does not keep that activity alive.
        val weakActivity = WeakReference<Activity?>(if (context is Activity) context else null)
        // One short id per banner, shared by its logger, notifier, waterfall, bids and timer, so
        // their output can be matched up.
        val uuid = short(UUID.randomUUID())
        val adType = AdType.BANNER

        val logger = AdTypeLogger(adType.longName, uuid)
        val notifierService = createNotifierService(placementId, adType, uuid)
        // With exponential backoff disabled by toggle, the session's retry configuration is
        // ignored for banners.
        val retryConfig = if (XMediatorToggles.bannerExponentialBackoffDisabled) {
            RetryLoadConfiguration.Disabled
        } else {
            SessionParamsRepositoryDefault.getRetryLoadConfiguration()
        }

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
                job = r2_2.b().plus(getCoroutineDispatchers().main),
                tag = "Autorefresh",
                type = uuid,
            ),
            bannerLifecycleHandler = BannerLifecycleHandler(),
            coroutineDispatchers = getCoroutineDispatchers(),
            getBidsDefault = createBids(
                placementId = placementId,
                bidderAdapterFactory = BannerBidderAdapterFactory(resolveBannerSize(bannerSize)),
                serverBidderAdapterFactory = BannerServerBidderAdapterFactory(),
                application = application,
                activityWeakReference = weakActivity,
                uuid = uuid,
            ),
            notifierProvider = AdNotifierProvider(notifierService, getTimeMeasurementTimeProvider()),
            retryLoadConfiguration = retryConfig,
            autorefreshTime = AutorefreshTime.Never,
            adLogger = logger,
        )
    }

    /**
     * Not guarded by isInitialized. The debugging suite repository needs the stored application,
     * so this must be called after initialize.
     */
    fun createCMPVendorsViewModel() = CMPVendorsViewModel(
        getNetworksConsent = GetNetworksConsent(
            networksConsentService = NetworksConsentService(
                debuggingSuiteRepository = getDebuggingSuiteRepository(),
                networkRepository = networkRepository,
            ),
        ),
    )

    /**
     * Before initialize, this returns a placeholder, so the screen can open without touching the
     * application or other dependent lazies.
     */
    internal fun createDebuggerSuitePresenter(): IntegrationReportContract =
        if (isInitialized()) {
            IntegrationReportViewModel(
                getAppInfo = GetAppInfo(
                    applicationContext = getApplication().applicationContext,
                    debuggingSuiteRepository = getDebuggingSuiteRepository(),
                    xIfaProvider = getXIfaProvider(),
                    consentRepository = getConsentRepository(),
                ),
                getNetworksInfo = GetNetworksInfo(
                    debuggingSuiteRepository = getDebuggingSuiteRepository(),
                    networkStatusService = getNetworkStatusService(),
                ),
            )
        } else {
            IntegrationReportNotInitialized()
        }

    /**
     * Any adType other than INTERSTITIAL, BANNER included, gets the rewarded factories here.
     * Banners build their bids through createBids directly.
     */
    internal fun createFullscreenBids(
        placementId: String,
        adType: AdType,
        application: Application,
        activityWeakReference: WeakReference<Activity?>,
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
     * Same fallback as the report presenter: a placeholder before initialize.
     */
    internal fun createInAppNetworkTestingViewModel(): InAppNetworkTestingContract =
        if (isInitialized()) {
            InAppNetworkTestingViewModel(
                getTestableNetworks = GetTestableNetworks(
                    networkStatusService = getNetworkStatusService(),
                    debuggingSuiteRepository = getDebuggingSuiteRepository(),
                ),
                getSelectedNetwork = getGetSelectedNetwork(),
                saveSelectedNetwork = SaveSelectedNetwork(getSelectedNetworkRepository()),
                clearSelectedNetwork = ClearSelectedNetwork(getSelectedNetworkRepository()),
            )
        } else {
            NotInitializedInAppNetworkTestingViewModel()
        }

    /**
     * The application passed on from the activity is used only for the Initialize itself. Several
     * lazies resolved here (gesture detector, debugging suite repository, initialization
     * repository, notifier repository, crash and ANR handlers) still read the stored field with
     * !!. So initialize must have run before this.
     */
    fun createInitialize(
        activity: Activity,
        test: Boolean,
        verbose: Boolean,
    ): Initialize {
        val application = activity.application
        return Initialize(
            sessionManager = getSessionManager(),
            getCoroutineDispatchers = getCoroutineDispatchers(),
            getInitializationRequestFactory = InitializationRequestFactory(
                test = test,
                verbose = verbose,
                appDetails = getAppDetails(),
                deviceProvider = getDeviceProvider(),
                appStatusProvider = getAppStatusProvider(),
                cmpEnrichedConsentRepository = getLocalCmpEnrichedConsentRepository(),
                userPropertiesServiceDefault = getUserPropertiesServiceDefault(),
                sessionManager = getSessionManager(),
                globalStatService = getGlobalStatService(),
            ),
            getCachingMediationNetworkWrapperProvider = getCachingMediationNetworkWrapperProvider(),
            getInitializationRepository = getInitializationRepository(),
            application = application,
            getWeakActivity = WeakReference(activity),
            getTimeMeasurementTimeProvider = getTimeMeasurementTimeProvider(),
            getStatsRepository = getStatsRepository(),
            getUserPropertiesServiceDefault = getUserPropertiesServiceDefault(),
            getCrashHandler = getCrashHandler(),
            getAnrHandler = getAnrHandler(),
            sendErrors = SendErrors(
                errorLogger = getScope(),
                fileErrorReportsRepository = getFileErrorReportsRepository(),
                androidNativeCrashesRepository = getAndroidNativeCrashesRepository(),
                errorMessageBuilder = getErrorMessageBuilder(),
                errorReportsApi = getErrorReportsApi(),
                appDetails = getAppDetails(),
                userPropertiesServiceDefault = getUserPropertiesServiceDefault(),
                sessionParamsRepository = SessionParamsRepositoryDefault,
                deviceProvider = getDeviceProvider(),
                appStatusProvider = getAppStatusProvider(),
                test = test,
                verbose = verbose,
                cmpEnrichedConsentRepository = getLocalCmpEnrichedConsentRepository(),
                globalStatService = getGlobalStatService(),
            ),
            logsService = AppLifecycleLogger(),
            consentInformationRepository = getConsentRepository(),
            adBufferService = getAdBufferService(),
            remoteConfigRepository = getRemoteConfigRepository(),
            inMemoryWaterfallCache = getWaterfallCache(),
            xIfaProvider = getXIfaProvider(),
            localLogsService = getLocalLogsService(),
            debuggingSuiteRepository = getDebuggingSuiteRepository(),
            appDetails = getAppDetails(),
            testDeviceSettingsRepository = getTestDeviceSettingsRepository(),
            gestureDetector = getGestureDetector(),
            dataStoreToSaveShakerState = getXMediatorDataStore(application),
            globalStatService = getGlobalStatService(),
        )
    }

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
     * Same fallback: a placeholder before initialize.
     */
    internal fun createMainMenuViewModel(): MainMenuContract =
        if (isInitialized()) {
            MainMenuViewModel(
                getSelectedNetwork = getGetSelectedNetwork(),
                clearSelectedNetwork = ClearSelectedNetwork(getSelectedNetworkRepository()),
            )
        } else {
            MainMenuNotInitialized()
        }

    /**
     * The tracking toggle is read once, when each notifier is built. Changing it later affects
     * only ads created afterwards.
     */
    internal fun createNotifierService(placementId: String, adType: AdType, uuid: String): NotifierService =
        NotifierService(
            notificationPayloadFactory = NotificationPayloadFactory(
                placementId = placementId,
                adType = adType,
                appDetails = getAppDetails(),
                userPropertiesService = getUserPropertiesServiceDefault(),
                sessionParamsRepository = SessionParamsRepositoryDefault,
                deviceProvider = getDeviceProvider(),
                enrichedConsentRepository = getLocalCmpEnrichedConsentRepository(),
                statsRepository = getStatsRepository(),
                globalStatService = getGlobalStatService(),
            ),
            notifierRepository = getNotifierRepository(),
            isTracking = XMediatorToggles.trackingEnabled,
            uuid = uuid,
        )

    /**
     * Not guarded by isInitialized. Like the vendors view model, this needs initialize to have run
     * first.
     */
    fun createPrivacySettingsViewModel() = PrivacySettingsViewModel(
        getConsent = GetConsent(
            debuggingSuiteRepository = getDebuggingSuiteRepository(),
            consentInformationRepository = getConsentRepository(),
        ),
        getNetworksConsent = GetNetworksConsent(
            networksConsentService = NetworksConsentService(
                debuggingSuiteRepository = getDebuggingSuiteRepository(),
                networkRepository = networkRepository,
            ),
        ),
    )

    /**
     * bannerSize is required when adType is BANNER and ignored by the loadable factory otherwise.
     * It is still passed to the request factory for every type.
     */
    internal fun createResolveWaterfall(
        placementId: String,
        adType: AdType,
        uuid: String,
        test: Boolean,
        verbose: Boolean,
        application: Application,
        activityWeakReference: WeakReference<Activity?>,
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
                appDetails = getAppDetails(),
                deviceProvider = getDeviceProvider(),
                statsRepository = getStatsRepository(),
                userPropertiesServiceDefault = getUserPropertiesServiceDefault(),
                appStatusProvider = getAppStatusProvider(),
                bannerSize = bannerSize,
                cmpEnrichedConsentRepository = getLocalCmpEnrichedConsentRepository(),
                globalStatService = getGlobalStatService(),
            ),
            waterfallRepository = getWaterfallRepository(),
            loadableFactory = AdapterLoader(
                uuid = uuid,
                mediationNetworkProviderWrapper = getCachingMediationNetworkWrapperProvider(),
                coroutineExecutor = getCoroutineDispatchers(),
                application = application,
                activityWeakReference = activityWeakReference,
                loadableFactory = when (adType) {
                    // Exhaustive over AdType, so a new ad type will not compile until it gets a
                    // branch here.
                    AdType.BANNER ->
                        BannerLoadableFactory(
                            bannerSize = bannerSize
                                ?: throw IllegalStateException("Banner size should not be null"),
                        )

                    AdType.INTERSTITIAL -> InterstitialLoadableFactory()
                    AdType.REWARDED -> RewardedLoadableFactory()
                },
                getTimeMeasurementTimeProvider = getTimeMeasurementTimeProvider(),
            ),
            coroutineDispatchers = getCoroutineDispatchers(),
            timeProvider = getTimeMeasurementTimeProvider(),
            statsRepository = getStatsRepository(),
            uuid = uuid,
            loadResultNotifier = loadResultNotifier,
            isPopulateExtrasEnabled = XMediatorToggles.isPopulateExtrasEnabled,
            adType = adType,
            notifiedEcpmService = com.weldedor.android.xmediator.core.di.DIComponent.notifiedEcpmService,
        )
    }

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
     * Fields are stored before anything is resolved, so lazies first read from here see the
     * application and client. Calling this again replaces the fields, but lazies that were already
     * built keep what they captured.
     */
    fun initialize(application: Application, appKey: String, clientVersion: String?, okHttpClient: OkHttpClient) {
        this.application = application
        this.appKey = appKey
        DIComponent.clientVersion = clientVersion
        DIComponent.okHttpClient = okHttpClient
        // Resolving the session manager here makes its lazy instance the same one later handed to
        // Initialize and InitializationRequestFactory.
        SessionParamsRepositoryDefault.sessionManager = getSessionManager()

        // Stats get the application only when device properties are enabled. With the toggle off,
        // the repository is still created lazily but never initialized here.
        if (XMediatorToggles.devicePropertiesEnabled) {
            getStatsRepository().initialize(application)
        }

        // The provider is always created and stored, but only loads its data when the toggle is
        // on.
        adapterVersionsProvider = AdapterVersionsProvider(application.applicationContext).apply {
            if (XMediatorToggles.adapterVersionsEnabled) init()
        }
    }

    private fun getAndroidNativeCrashesRepository(): AndroidNativeCrashesRepository = androidNativeCrashesRepository.value

    private fun getAnrHandler(): AnrHandler = anrHandler.value

    private fun getAppStatusProvider(): AppStatusProvider = appStatusProvider.value

    /**
     * Anything other than INTERSTITIAL maps to the rewarded factory.
     */
    private fun createBidderAdapterFactory(adType: AdType): BidderAdapterFactory =
        if (adType == AdType.INTERSTITIAL) {
            InterstitialBidderAdapterFactory()
        } else {
            RewardedBidderAdapterFactory()
        }

    private fun getAdBufferService(): AdBufferServiceDefault = adBufferService.value

    private fun getAppDetails(): AppDetails = appDetails.value

    internal fun getAppVersion(): String = appVersion.value

    /**
     * Throws IllegalStateException with guidance instead of the NullPointerException the !! uses
     * elsewhere.
     */
    internal fun getApplication(): Application = checkNotNull(application) {
        "Application should not be null. Make sure to call XMediator.initialize() before requesting any ads."
    }

    private fun getBundleId(): String = bundleId.value

    private fun getCachingMediationNetworkWrapperProvider(): CachingMediationNetworkWrapperProvider =
        cachingMediationNetworkWrapperProvider.value

    private fun getChildDirectedClearProcessor(): ChildDirectedClearProcessor = childDirectedClearProcessor.value

    private fun getCircuitBreakerConfiguration(): CircuitBreakerConfigurationDTO = circuitBreakerConfiguration.value

    internal fun getCmpAutomationService(): CMPAutomationService = cmpAutomationService.value

    internal fun getConsentRepository(): ConsentInformationRepository = consentRepository.value

    internal fun getConsentResolver(): ConsentResolverInternal = consentResolver.value

    private fun getCoroutineDispatchers(): CoroutineDispatchers = coroutineDispatchers.value

    private fun getCrashHandler(): CrashHandler = crashHandler.value

    private fun getDebuggingSuiteRepository(): DebuggingSuiteRepository = debuggingSuiteRepository.value

    private fun getDeviceProvider(): DeviceProvider = deviceProvider.value

    private fun getErrorAttributionService(): ErrorAttributionService = errorAttributionService.value

    private fun getScope(): k0_2 = errorLogger.value

    private fun getErrorMessageBuilder(): ErrorMessageBuilder = errorMessageBuilder.value

    private fun getErrorReportFactory(): ErrorReportFactory = errorReportFactory.value

    private fun getErrorReportsApi(): ErrorReportsApi = errorReportsApi.value

    private fun getFileErrorReportsRepository(): FileErrorReportsRepository = fileErrorReportsRepository.value

    private fun getGestureDetector(): GestureDetector = gestureDetector.value

    internal fun getGetSelectedNetwork(): GetSelectedNetwork = getSelectedNetwork.value

    private fun getGlobalStatService(): GlobalStatService = globalStatService.value

    private fun getHost(): String = HostSupplier.getHost()

    internal fun getImageDownloader(): ImageDownloader = imageDownloader.value

    private fun getInitializationApi(): InitializationApi = initializationApi.value

    private fun getInitializationRepository(): InitializationRepositoryDefault = initializationRepository.value

    internal fun getInitializer(): Initializer = initializer.value

    private fun getLocalCmpEnrichedConsentRepository(): LocalCMPEnrichedConsentRepository =
        localCmpEnrichedConsentRepository.value

    internal fun getLocalLogsService(): LocalLogsService = localLogsService.value

    private fun getNetworkStatusMapperService(): NetworkStatusMapperService = networkStatusMapperService.value

    private fun getNetworkStatusService(): NetworkStatusService = networkStatusService.value

    private fun getNotifierApi(): NotifierApi = notifierApi.value

    private fun getNotifierRepository(): NotifierRepository = notifierRepository.value

    private fun getPrebidPartnersRepository(): PrebidPartnersRepository = prebidPartnersRepository.value

    private fun getRemoteConfigRepository(): RemoteConfigRepository = remoteConfigRepository.value

    private fun getRetrofit(): Retrofit = retrofit.value

    private fun getDefaultRulesRepository(): DefaultRulesRepository = defaultRulesRepository.value

    private fun getSelectedNetworkRepository(): SelectedNetworkRepository = selectedNetworkRepository.value

    /**
     * Same split as createBidderAdapterFactory: anything other than INTERSTITIAL gets the rewarded
     * factory.
     */
    private fun createServerBidderAdapterFactory(adType: AdType): ServerBidderAdapterFactory =
        if (adType == AdType.INTERSTITIAL) {
            InterstitialServerBidderAdapterFactory()
        } else {
            RewardedServerBidderAdapterFactory()
        }

    private fun getSessionManager(): SessionManager = sessionManager.value

    internal fun getStandardClockTimeProvider(): StandardClockTimeProvider = standardClockTimeProvider.value

    private fun getStatsRepository(): StatsRepositoryDefault = statsRepository.value

    private fun getTestDeviceSettingsRepository(): TestDeviceSettingsRepository = testDeviceSettingsRepository.value

    /**
     * Chosen on every call: uptime clock by default, standard clock only when the latency fix is
     * disabled. Components keep the provider they received, so flipping the toggle does not affect
     * existing instances.
     */
    internal fun getTimeMeasurementTimeProvider(): TimeProvider =
        when {
            XMediatorToggles.isLatencyFixDisabled -> getStandardClockTimeProvider()
            else -> getUptimeClockTimeProvider()
        }

    private fun getUptimeClockTimeProvider(): UptimeClockTimeProvider = uptimeClockTimeProvider.value

    private fun getUserPropertiesServiceDefault(): UserPropertiesServiceDefault = userPropertiesServiceDefault.value

    internal fun getUserPropertiesServiceExternal(): UserPropertiesService = userPropertiesServiceExternal.value

    private fun getWaterfallApi(): WaterfallApi = waterfallApi.value

    private fun getWaterfallCache(): WaterfallCache = waterfallCache.value

    /**
     * The toggle and the remote key are checked on every call, but each repository behind them is
     * built once. A caller that already holds one keeps it if the result later flips. The key must
     * match the one read in circuitBreakerConfiguration.
     */
    private fun getWaterfallRepository(): WaterfallRepository =
        if (XMediatorToggles.isCircuitBreakerEnabled && getRemoteConfigRepository().hasKey("circuit_breaker")) {
            getCircuitBreakerWaterfallRepository()!!
        } else {
            getDefaultWaterfallRepository()
        }

    private fun getDefaultWaterfallRepository(): WaterfallRepository = defaultWaterfallRepository.value

    private fun getCircuitBreakerWaterfallRepository(): WaterfallRepository? = circuitBreakerWaterfallRepository.value

    fun getXIfaProvider(): XIfaProvider = xIfaProvider.value

    /**
     * True once initialize has assigned appKey; nothing here ever resets it.
     */
    fun isInitialized(): Boolean = this::appKey.isInitialized
}
