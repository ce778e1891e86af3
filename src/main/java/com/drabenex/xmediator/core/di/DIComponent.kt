package com.drabenex.xmediator.core.di

import android.app.Application
import com.drabenex.xmediator.core.domain.buffer.AdBufferServiceDefault
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationService
import com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository
import com.drabenex.xmediator.core.domain.consent.LocalCMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.initialization.Initializer
import com.drabenex.xmediator.core.domain.logger.DefaultLocalLogsService
import com.drabenex.xmediator.core.domain.mediation.CachingMediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapperFactory
import com.drabenex.xmediator.core.infrastructure.api.InitializationApi
import com.drabenex.xmediator.core.infrastructure.api.NotifierApi
import com.drabenex.xmediator.core.infrastructure.datastore.DataStoreRemoteConfigRepository
import com.drabenex.xmediator.core.infrastructure.dto.CircuitBreakerConfigurationDTO
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.AnrHandler
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.action.SaveAnr
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorAttributionService
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.FileErrorReportsRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory
import com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure.AndroidNativeCrashesRepository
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
import com.drabenex.xmediator.core.infrastructure.repositories.SharedPreferencesLoggerRepository
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.consent.ConsentResolverInternal
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.infrastructure.DataStoreSelectedNetworkRepository
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.NetworkStatusService
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.InMemoryImagesRepository
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.OkHttpImageDownloader
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.networkstatus.CacheNetworkStatusMapperService
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.networkstatus.HeliumAdaptersNetworkStatusProvider
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.networkstatus.MetaViaAdMobNetworkStatusProvider
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.networkstatus.NetworkStatusProvider
import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.networkstatus.ReflectionNetworkStatusMapperService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This class provides access to the xMediator Core internal dependency injection component.
 */
internal object DIComponent {

    /**
     * This dispatcher set does not read application or appKey, so it can be used before initialize
     * runs. Every lazy here uses Kotlin's default synchronized mode, so each instance is built
     * once even if first accessed from several threads.
     */
    val coroutineDispatchers: CoroutineDispatchers by lazy { CoroutineDispatchers() }

    internal lateinit var application: Application
    internal lateinit var appKey: String
    private var childDirected: Boolean = false

    /**
     * Must be assigned before networkStatusMapperService, networkRepository or appDetails is first
     * accessed, since all three read it.
     */
    lateinit var adaptersVersionProvider: AdapterVersionsProvider

    /**
     * Must run before any lazy below that reads application, appKey or childDirected is first
     * accessed. Otherwise the lateinit fields throw, or childDirected is read as false. Calling it
     * again changes the fields but not instances already built.
     */
    fun initialize(application: Application, appKey: String, childDirected: Boolean) {
        DIComponent.application = application
        DIComponent.appKey = appKey
        DIComponent.childDirected = childDirected
    }

    private val statsRepository: StatsRepository by lazy {
        StatsRepository()
    }

    private val appStatusProvider: AppStatusProviderDefault by lazy {
        AppStatusProviderDefault(statsRepository)
    }

    private val statsServiceDefault: StatsServiceDefault by lazy {
        StatsServiceDefault(statsRepository, appStatusProvider)
    }

    /**
     * Exposes the same instance as statsServiceDefault, so HTTP status reports from okHttpClient
     * land in the same service callers see.
     */
    val statsService: StatsService by lazy {
        statsServiceDefault
    }

    /**
     * Every Retrofit API created from this client passes through the interceptor, so each response
     * status and URL is reported to stats.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val interceptor = StatusCodeInterceptor { url, statusCode ->
            statsServiceDefault.report(HTTPStatusCodeStats(statusCode, url))
        }
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
    }

    private val retrofit: Retrofit by lazy {
        // Retrofit rejects a base URL whose path does not end in a slash.
        val mediserverBaseUrl = "https://api.example/"
        Retrofit
            .Builder()
            .baseUrl(mediserverBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    private val initializationApi: InitializationApi by lazy {
        retrofit.create(InitializationApi::class.java)
    }

    val initializationRepository: InitializationRepository by lazy {
        val logsRepository = SharedPreferencesLoggerRepository(application)
        InitializationRepositoryDefault(initializationApi, logsRepository, prebidPartnersRepository)
    }

    /**
     * Declaration order does not matter between these lazies, because a dependency is only
     * resolved on first access.
     */
    val localLogsService: DefaultLocalLogsService by lazy {
        DefaultLocalLogsService(testDeviceSettingsRepository)
    }

    val testDeviceSettingsRepository: TestDeviceSettingsRepository by lazy {
        InMemoryTestDeviceSettingsRepository()
    }

    val enrichedConsentRepository: LocalCMPEnrichedConsentRepository by lazy {
        LocalCMPEnrichedConsentRepository(application, consentRepository, consentResolver)
    }

    val notifierRepository: NotifierRepository by lazy {
        NotifierRepositoryDefault(notifierApi, DefaultUUIDGenerator())
    }

    internal val timeMeasurementTimeProvider: TimeMeasurementTimeProvider by lazy {
        ElapsedRealTimeTimeMeasurement()
    }

    val remoteConfigRepository: RemoteConfigRepository by lazy {
        DataStoreRemoteConfigRepository(application.xMediatorDataStore)
    }

    /**
     * Null when no "circuit_breaker" entry can be read. It is read once on first access, so later
     * changes to the stored config are not seen here.
     */
    val circuitBreakerConfiguration: CircuitBreakerConfigurationDTO? by lazy {
        remoteConfigRepository.getConfig("circuit_breaker", CircuitBreakerConfigurationDTO::class.java)
    }

    val selectedNetworkRepository: SelectedNetworkRepository by lazy {
        DataStoreSelectedNetworkRepository(application.xMediatorDataStore)
    }

    val packageName: String by lazy {
        application.packageName
    }

    val uuidGenerator: UUIDGenerator by lazy {
        DefaultUUIDGenerator()
    }

    /**
     * The first access also builds enrichedConsentRepository, the consent chain behind it, and
     * xIfaProvider.
     */
    val mediationNetworkWrapperProvider: CachingMediationNetworkWrapperProvider by lazy {
        CachingMediationNetworkWrapperProvider(
            ReflectingInitializableNetworkProvider(),
            MediationNetworkWrapperFactory(
                dispatchers = coroutineDispatchers,
                statsService = statsRepository,
                consentProvider = enrichedConsentRepository,
                timeProvider = timeMeasurementTimeProvider,
                xifaProvider = xIfaProvider,
            )
        )
    }

    val initializer: Initializer by lazy {
        Initializer()
    }

    val xIfaProvider: XIfaProvider by lazy {
        DataStoreXIfaProvider(application.xMediatorDataStore)
    }

    val adBufferPool: AdBufferServiceDefault by lazy {
        AdBufferServiceDefault(coroutineDispatchers, application)
    }

    internal val consentResolver: ConsentResolver by lazy {
        ConsentResolverInternal(application)
    }

    private val consentInformationRepository: ConsentInformationRepository by lazy {
        InMemoryConsentInformationRepository()
    }

    internal val consentRepository: ConsentRepository by lazy {
        CMPConsentRepository(consentInformationRepository)
    }

    val networkStatusService: NetworkStatusService by lazy {
        // Gets its own CoroutineDispatchers instance rather than the shared coroutineDispatchers.
        NetworkStatusService(networkRepository, networkStatusMapperService, CoroutineDispatchers())
    }

    val consentContainer: ConsentContainer by lazy {
        ConsentContainerInternal()
    }

    private val networkStatusMapperService: NetworkStatusMapperService by lazy {
        // One dispatcher set is shared by the reflection mapper, both status providers and the
        // caching wrapper.
        val dispatchers = CoroutineDispatchers()
        val reflectionNetworkStatusMapperService = ReflectionNetworkStatusMapperService(
            adapterVersionsProvider = adaptersVersionProvider,
            coroutineDispatchers = dispatchers
        )
        val networkStatusProviders = listOf<NetworkStatusProvider>(
            MetaViaAdMobNetworkStatusProvider(dispatchers),
            HeliumAdaptersNetworkStatusProvider(dispatchers),
        )
        CacheNetworkStatusMapperService(
            networkStatusMapperService = reflectionNetworkStatusMapperService,
            networkStatusProviders = networkStatusProviders,
            dispatchers = dispatchers,
        )
    }

    val networkRepository: NetworkRepository by lazy {
        RuntimeNetworkRepository(mediationNetworkWrapperProvider, StaticInitializableNetworkProvider(), adaptersVersionProvider)
    }

    val cmpAutomationService: CMPAutomationService by lazy {
        CMPAutomationService(consentRepository = consentRepository)
    }

    /**
     * A snapshot taken on first access: a later change to appKey or to the adapter versions is not
     * reflected.
     */
    val appDetails: AppDetails by lazy {
        AppDetails(
            appKey = appKey,
            platform = "android",
            sdkVersion = "1.42.2",
            packageName = packageName,
            appVersion = appVersion,
            clientVersion = clientVersion,
            adapterVersions = adaptersVersionProvider.adapterVersions
        )
    }

    val prebidPartnersRepository: PrebidPartnersRepository by lazy {
        InMemoryPrebidPartnersRepository()
    }

    val networkAdSpaceRepository: NetworkAdSpaceRepository by lazy {
        NetworkAdSpaceRepositoryBridge()
    }

    val testPartnersRepository: TestPartnersRepository by lazy {
        InMemoryTestPartnersRepository()
    }

    private val notifierApi: NotifierApi by lazy {
        retrofit.create(NotifierApi::class.java)
    }

    val anrErrorReporter: AnrHandler by lazy {
        AnrHandler(
            application = application,
            errorAttributionService = errorAttributionService,
            saveAnr = SaveAnr(
                fileErrorReportsRepository = fileErrorReportsRepository,
                errorReportFactory = errorReportFactory
            )
        )
    }

    val errorAttributionService: ErrorAttributionService by lazy {
        AdoptThreadStrategyErrorAttribution()
    }

    val fileErrorReportsRepository: FileErrorReportsRepository by lazy {
        FileErrorReportsRepository(application)
    }

    val nativeCrashesRepository: AndroidNativeCrashesRepository by lazy {
        AndroidNativeCrashesRepository(
            application = application,
            dataStore = application.xMediatorDataStore,
            errorReportFactory = errorReportFactory
        )
    }

    val childDirectedClearProcessor: ChildDirectedClearProcessor by lazy {
        ChildDirectedClearProcessorDefault(enrichedConsentRepository)
    }

    // Falls back to an empty version when the package info can't be read
    internal val appVersion: String by lazy {
        try {
            // Flags 0 requests only the basic package info. A null versionName also becomes the
            // empty string.
            application.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    val clientVersion: String by lazy {
        BuildConfig.CLIENT_VERSION
    }

    // Debug suite dependencies
    val imageDownloader: OkHttpImageDownloader by lazy {
        // A plain client without the status code interceptor, so image downloads are not reported
        // to stats.
        OkHttpImageDownloader(OkHttpClient(), InMemoryImagesRepository)
    }

    val xMainAdver: XMainAdver by lazy {
        // init receives the childDirected value current at first access. It is not re-run if
        // initialize changes it afterwards.
        XMainAdverDefault(application).apply { init(childDirected) }
    }

    /**
     * childDirected and appVersion are captured when the factory is first built. The factory is
     * shared by anrErrorReporter's SaveAnr and nativeCrashesRepository.
     */
    val errorReportFactory: ErrorReportFactory by lazy {
        ErrorReportFactory(
            crashesRepository = fileErrorReportsRepository,
            errorAttributionService = errorAttributionService,
            application = application,
            dataStore = application.xMediatorDataStore,
            sdkVersion = BuildConfig.SDK_VERSION,
            appVersion = appVersion,
            childDirected = childDirected
        )
    }

}
