/*
 * Drives one fullscreen ad through load, show and destroy by sending each public call through a
 * FullscreenStateMachine, which either runs the block it is given or fires one of the four
 * rejection handlers passed in at construction. load runs resolveShowableAd in a coroutine, and
 * handleLoadResult turns its Either result into a filled, no-fill or request-failed transition
 * that reports to loadListener. A filled result is stored in showableAd, wired to the inner
 * listener adapters and paired with an AdNotifier for tracking. Adapter events then flow back
 * through those inner classes to the public listeners and the notifier, and releaseShowableAd
 * cancels the scope and destroys the ad.
 */
package com.drabenex.xmediator.core.domain.fullscreen

import android.app.Activity

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.RewardListener
import com.drabenex.xmediator.core.api.listeners.ShowListener
import com.drabenex.xmediator.core.domain.StateMachine
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.rewarded.states.FullscreenAction
import com.drabenex.xmediator.core.domain.rewarded.states.FullscreenStateMachine
import com.drabenex.xmediator.core.domain.rewarded.states.LoadedState
import com.drabenex.xmediator.core.domain.rewarded.states.LoadingState
import com.drabenex.xmediator.core.domain.tracking.AdNotifier
import com.drabenex.xmediator.core.domain.tracking.AdNotifierProvider
import com.drabenex.xmediator.core.domain.tracking.AdOpportunityTracker
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallFailure
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.toPublic
import com.drabenex.xmediator.core.infrastructure.errortracking.common.toSingleLineString
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.getNetworkName
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.logging.Level

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class Fullscreen(
    internal val uuid: String,
    private val placementId: String,
    private val adType: AdType,
    private val dispatchers: CoroutineDispatchers,
    private val adTypeLogger: AdTypeLogger,
    private val adNotifierProvider: AdNotifierProvider,
    private val resolveShowableAd: ResolveShowableAd
) {

    /**
     * Public hooks set by the caller; each one is called with ?. so an unset listener drops its
     * events. loadListener is read only when the load coroutine runs, which is when it is handed
     * to resolveShowableAd.
     */
    internal var loadListener: LoadListener? = null
    internal var showListener: ShowListener? = null
    internal var rewardListener: RewardListener? = null
    /**
     * Assigned only inside the filled transition and set back to null by releaseShowableAd.
     */
    internal var showableAd: ShowableAd? = null
    /**
     * Stays null until a load fills, so the onShow, click and close tracking calls do nothing
     * before that.
     */
    private var adNotifier: AdNotifier? = null
    /**
     * Created for each accepted load, and only when the ad-opportunity toggle is on; otherwise
     * every tracking call on it is skipped.
     */
    private var opportunityTracker: AdOpportunityTracker? = null

    /**
     * The four handlers report, in order, load when already used, show when already used, show
     * before any load was requested and show while loading; the last two also count a failed show
     * on the opportunity tracker.
     */
    private val fullscreenStateMachine: FullscreenStateMachine = FullscreenStateMachine(
        ::notifyLoadErrorAlreadyUsed,
        { notifyShowFailed(ShowError.AlreadyUsed) },
        {
            opportunityTracker?.trackFailToShow()
            notifyShowFailed(ShowError.NotRequested)
        },
        {
            opportunityTracker?.trackFailToShow()
            notifyShowFailed(ShowError.Loading)
        }
    )

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Once releaseShowableAd
     * cancels it, though, the scope starts no new coroutines.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatchers.main)

    init {
        log { "${adType.longName} created for waterfall: $placementId" }
    }

    /**
     * Runs inside the accepted-load block, so the tracker exists before resolveShowableAd receives
     * it.
     */
    private fun createOpportunityTracker() {
        if (XMediatorToggles.isAdOpportunityEnabled) {
            opportunityTracker = AdOpportunityTracker()
        }
    }

    /**
     * Catches any Throwable from resolving or handling the result and logs the current state's
     * class name, the message and the stack trace on one line.
     */
    private suspend fun performLoad(customProperties: CustomProperties) {
        try {
            val loadResult = resolveShowableAd(customProperties, loadListener, opportunityTracker)
            handleLoadResult(loadResult)
        } catch (t: Throwable) {
            log(level = Level.ERROR) {
                "Unexpected fail to load: state = ${fullscreenStateMachine.state::class.java.simpleName}, " +
                        "Error message = ${t.message}, " +
                        "Error stackTrace: ${t.stackTrace.toSingleLineString()} "
            }
            // Recovers only while the machine is still in LoadingState, so an exception thrown
            // after a transition, for example from a listener inside the filled block, does not
            // produce a second load callback.
            if (XMediatorToggles.isRecoveryUnexpectedFailEnabled && fullscreenStateMachine.state == LoadingState) onRequestFailed(HttpError.Unexpected("Unexpected fail to load"))
        }
    }

    private fun logShowFailure(showError: ShowError, loadResult: InternalLoadResult?) {
        // Empty unless loadResult holds a success with a network name; lifecycleId 7 with network
        // "Foo" gives "(lid:7) Network: Foo ".
        val networkInfo = loadResult?.successResultOrNull()?.information?.name
            ?.let { "(lid:${loadResult.lifecycleId}) Network: $it " }
            .orEmpty()

        log(Level.WARN) {
            when (showError) {
                is ShowError.ShowFailed -> buildString {
                    // Keeps the prefix out when there is no network information, so the message
                    // starts straight with the ad type.
                    if (networkInfo.isNotBlank()) append(networkInfo)

                    append("${adType.longName} show failed.")
                    if (showError.adapterCode != null) {
                        append(" Adapter code ${showError.adapterCode}.")
                    }
                    if (showError.errorName != null) {
                        append(" Adapter error name ${showError.errorName}.")
                    }
                }

                is ShowError.NotRequested -> {
                    "Cannot perform show. ${adType.longName} not requested."
                }

                is ShowError.Loading -> {
                    "Cannot perform show. ${adType.longName} is loading."
                }

                ShowError.AlreadyUsed -> {
                    "Cannot perform show. $networkInfo ${adType.longName} already used."
                }

                ShowError.NoLongerAvailable -> {
                    "Cannot show failed. $networkInfo ${adType.longName} no longer available."
                }
            }
        }
    }

    /**
     * The notifier is told first. ImpressionData.from can yield null, and in that case
     * showListener gets no onImpression.
     */
    private fun notifyImpression(result: InternalLoadResult) {
        adNotifier?.notifyImpression()

        ImpressionData.from(result.toPublic(), placementId)?.let { showListener?.onImpression(it) }
    }

    /**
     * Load failures that are not tied to a waterfall pass loadResult = null to the listener.
     */
    private fun notifyLoadErrorAlreadyUsed() {
        log(Level.ERROR) { "Cannot perform load. ${adType.longName} already used." }
        loadListener?.onFailedToLoad(LoadError.AlreadyUsed, loadResult = null)
    }

    private fun notifyShowFailed(showError: ShowError, loadResult: InternalLoadResult? = null) {
        logShowFailure(showError, loadResult)
        showListener?.onFailedToShow(showError)
    }

    /**
     * Runs its block only when the state machine accepts the fill. The notifier is created before
     * onLoad, showableAd is set before loadListener.onLoaded, and the adapter listeners are
     * attached only after that callback returns.
     */
    private fun onShowableAdLoaded(ad: ShowableAd) {
        log(Level.INFO) { "${adType.longName} (lid:${ad.loadResult.lifecycleId}) Loaded - Network: ${ad.loadResult.getNetworkName()}" }

        fullscreenStateMachine.notifyFilled {
            adNotifier = adNotifierProvider.get(
                waterfallLoaded = ad.waterfallLoaded,
                adOpportunityTracker = opportunityTracker
            )
            adNotifier?.onLoad()

            showableAd = ad
            loadListener?.onLoaded(ad.loadResult.toPublic())
            showableAd?.showListener = AdapterShowCallbacks(ad.waterfallLoaded)
            // Only rewarded ads get a reward adapter, so other types never forward onEarnReward.
            if (adType == AdType.REWARDED) {
                showableAd?.rewardListener = RewardListenerAdapter()
            }
        }
    }

    private fun onNoFill(loadResult: InternalLoadResult) {
        log(Level.INFO) { "${adType.longName} (lid:${loadResult.lifecycleId}) No Fill" }

        fullscreenStateMachine.notifyNoFill {
            loadListener?.onFailedToLoad(LoadError.NoFill, loadResult.toPublic())
        }
    }

    private fun onRequestFailed(httpError: HttpError) {
        log(Level.INFO) { "${adType.longName} Request Failed - Http error: ${httpError.message}" }

        fullscreenStateMachine.notifyRequestFailed {
            loadListener?.onFailedToLoad(LoadError.RequestFailed(httpError), loadResult = null)
        }
    }

    /**
     * Maps a success to a fill, NoFill to a no-fill that carries its load result, and RequestError
     * to a request failure that carries its HTTP error.
     */
    private fun handleLoadResult(loadResult: Either<WaterfallFailure, ShowableAd>) {
        when (loadResult) {
            is Either.Success -> onShowableAdLoaded(loadResult.value)
            is Either.Error -> when (val error = loadResult.error) {
                is WaterfallFailure.NoFill -> onNoFill(error.loadResult)
                is WaterfallFailure.RequestError -> onRequestFailed(error.httpError)
            }
        }
    }

    /**
     * Cancelling first abandons any in-flight load before the ad is destroyed and dropped.
     */
    private fun releaseShowableAd() {
        coroutineScope.cancel()
        showableAd?.destroy()
        showableAd = null
    }

    fun destroy() {
        log { "Called ${adType.longName}#destroy()" }

        // Release happens only if the state machine accepts the destroy.
        fullscreenStateMachine.notifyDestroy {
            releaseShowableAd()
        }
    }

    internal val currentState: StateMachine.BaseState<FullscreenAction> get() = fullscreenStateMachine.state

    /**
     * Besides answering, each call records ready or not ready on the opportunity tracker, so
     * calling it repeatedly adds repeated tracking events.
     */
    internal fun isReady(): Boolean {
        val given = currentState is LoadedState

        opportunityTracker?.let {
            if (given) it.trackReady()
            else it.trackNotReady()
        }

        return given
    }

    fun load(customProperties: CustomProperties = CustomProperties()) {
        log { "Called ${adType.longName}#load()" }

        // The state machine decides whether a load starts; rejected loads reach the rejection
        // handlers passed in at construction instead.
        fullscreenStateMachine.notifyLoad {
            createOpportunityTracker()

            coroutineScope.launch {
                // With the toggle off, an exception from resolving is not caught here and leaves
                // the coroutine.
                if (XMediatorToggles.isUnexpectedFailToLoadLogEnabled) {
                    performLoad(customProperties)
                } else {
                    val loadResult = resolveShowableAd(customProperties, loadListener, opportunityTracker)
                    handleLoadResult(loadResult)
                }
            }
        }
    }

    fun show(activity: Activity) {
        log { "Called ${adType.longName}#show()" }

        fullscreenStateMachine.notifyShow {
            // onShow is tracked before readiness is checked, so it is counted even when the ad
            // then turns out not to be ready.
            adNotifier?.onShow()

            if (showableAd?.isReady() == true) {
                showableAd?.show(activity)
            } else {
                // This path tells showListener directly instead of going through notifyShowFailed,
                // so no warning is logged, and the ad is released.
                fullscreenStateMachine.notifyFailedToShow {
                    adNotifier?.notifyImpressionError(ShowError.NoLongerAvailable)
                    showListener?.onFailedToShow(ShowError.NoLongerAvailable)
                    releaseShowableAd()
                }
            }
        }
    }

    /**
     * One instance is built per filled waterfall; its loadResult supplies the lifecycle id for
     * logs and the network name for the impression toggle.
     */
    private inner class AdapterShowCallbacks(private val waterfallLoaded: WaterfallLoaded) : AdapterShowListener {

        override fun onClicked() {
            log { "(lid:${waterfallLoaded.loadResult.lifecycleId}) Received showListener#onClicked" }
            adNotifier?.notifyClick()
            showListener?.onClicked()
        }

        /**
         * Turns the adapter's code and error name into a public ShowFailed, reports it to the
         * notifier and the listener with the network details, and then releases the ad.
         */
        override fun onFailedToShow(adapterShowError: AdapterShowError) {
            fullscreenStateMachine.notifyFailedToShow {
                when (adapterShowError) {
                    is AdapterShowError.ShowFailed -> {
                        ShowError.ShowFailed(adapterShowError.adapterCode, adapterShowError.errorName).let { showError ->
                            adNotifier?.notifyImpressionError(showError)
                            notifyShowFailed(showError, waterfallLoaded.loadResult)
                            releaseShowableAd()
                        }
                    }
                }
            }
        }

        override fun onNetworkImpression() {
            log { "(lid:${waterfallLoaded.loadResult.lifecycleId}) Received showListener#onNetworkImpression" }
            // Together with onShowed, this counts one impression per show: with the toggle true
            // for network "Foo", the impression comes from here and onShowed skips it; with the
            // toggle false, only onShowed reports it.
            if (XMediatorToggles.trackNetworkSdkFullscreenImpressionEnabled(waterfallLoaded.loadResult.getNetworkName())) {
                notifyImpression(waterfallLoaded.loadResult)
            }
        }

        override fun onShowed() {
            log { "(lid:${waterfallLoaded.loadResult.lifecycleId}) Received showListener#onShowed" }
            // The public onShowed is always forwarded before any impression is reported.
            showListener?.onShowed()
            if (!XMediatorToggles.trackNetworkSdkFullscreenImpressionEnabled(waterfallLoaded.loadResult.getNetworkName())) {
                notifyImpression(waterfallLoaded.loadResult)
            }
        }

        override fun onDismissed() {
            log { "(lid:${waterfallLoaded.loadResult.lifecycleId}) Received showListener#onDismissed" }
            fullscreenStateMachine.notifyDismissed {
                // Close is tracked before the public listener hears about the dismissal.
                adNotifier?.notifyClose()
                showListener?.onDismissed()

                // Interstitials release the showable ad once dismissed; other ad types keep it
                // and only drop its listeners.
                if (adType == AdType.INTERSTITIAL) releaseShowableAd() else {
                    showableAd?.clearLoadListener()
                    showableAd?.clearShowListener()
                }
            }
        }
    }

    /**
     * Forwards the adapter's reward to the notifier first and then to the public rewardListener.
     */
    private inner class RewardListenerAdapter : com.drabenex.xmediator.core.domain.rewarded.RewardListener {

        override fun onEarnReward() {
            log { "Received rewardListener#onEarnReward" }
            adNotifier?.notifyEarnedReward()
            rewardListener?.onEarnedReward()
        }
    }

    /**
     * The message is a lambda, so the string is built only if adTypeLogger evaluates it; the
     * default level is INFO.
     */
    private fun log(level: Level = Level.INFO, message: () -> String) =
        adTypeLogger.log(level, message)
}
