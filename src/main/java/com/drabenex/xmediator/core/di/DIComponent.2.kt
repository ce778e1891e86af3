// The rest of DIComponent that is not merged into DIComponent.kt yet (kept out of the build, see README):
// the banner factory waits for the banner controller (core.api.Banner), and the debugging suite's
// view-model factories name its screens, which are not in this repo and which nothing calls.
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
    private val imageDownloader: Lazy<ImageDownloader> = lazy { ImageDownloader.create() }
    /**
     * Built eagerly and shared by the gesture detector and both consent view models, so all of
     * them see the same network data.
     */
    private val networkRepository: NetworkRepository = InMemoryNetworkRepository()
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

    internal fun getImageDownloader(): ImageDownloader = imageDownloader.value
}
