// The rest of DIComponent's second version, kept out of the build (see README): the debugging
// suite's view-model factories, which name its screens, which are not in this repo and which
// nothing calls. Everything else of this version stands in DIComponent.kt.
package com.drabenex.xmediator.core.di

import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.ClearSelectedNetwork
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
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.ImageDownloader
import kotlin.Lazy

/**
 * Builds the debugging suite's view models on request from one singleton object. Each factory
 * wires use-case objects around repositories and services it gets from the object's getters, and
 * makes a new chain on every call. Two fields hold state shared across calls: a lazily created
 * image downloader and a single in-memory network repository, which every consent service built
 * here receives. The three internal factories call isInitialized() at the moment of the call and,
 * if it is false, return a not-initialized implementation of the same contract, while the two
 * public factories build their view model with no such check.
 */
@Suppress("TooManyFunctions", "LargeClass")
object DIComponent {
    /**
     * Made on the first getImageDownloader() call, not when the object loads; Kotlin's default
     * lazy mode is synchronized, so concurrent first calls still get one instance.
     */
    private val imageDownloader: Lazy<ImageDownloader> = lazy { ImageDownloader.create() }
    /**
     * Created once when the object initializes, so the consent services from both consent
     * factories are given this same instance and its in-memory contents.
     */
    private val networkRepository: NetworkRepository = InMemoryNetworkRepository()
    /**
     * Has no isInitialized() check, unlike the internal factories, so it builds the consent chain
     * whatever the initialization state.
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
     * The check runs only when this is called, so a presenter made before initialization stays the
     * not-initialized variant; a caller must request a new one afterwards.
     */
    internal fun createDebuggerSuitePresenter(): IntegrationReportContract =
        if (isInitialized()) {
            // getApplication() is reached only in this branch, so GetAppInfo asks for the
            // application context only once isInitialized() has returned true.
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
     * Save and clear each receive the result of their own getSelectedNetworkRepository() call.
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
     * Uses the same selected-network wiring as the in-app testing factory, but without saving or
     * listing testable networks.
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
     * Builds its own NetworksConsentService instead of sharing one with createCMPVendorsViewModel,
     * though both are given the same networkRepository field.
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
     * Reading value forces the lazy field, so the first call runs ImageDownloader.create() and
     * later calls return that same instance.
     */
    internal fun getImageDownloader(): ImageDownloader = imageDownloader.value
}
