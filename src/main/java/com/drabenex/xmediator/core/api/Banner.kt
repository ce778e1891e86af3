/*
 * Drives a banner placement through a state machine, and every load, fill, failure and destroy
 * goes through one of its transitions. Each load fetches bids on the IO dispatcher, runs the
 * waterfall with them, and passes the outcome to onFilled, onNoFill or onRequestFailed. A fill
 * releases the previous adapter, inflates the new one, wires its show callbacks, picks how
 * impressions are counted and schedules the next refresh on the autorefresh timer. A failure goes
 * to retry(), which uses RetryLoad when it is configured and the refresh schedule otherwise. All
 * coroutines share one main-dispatcher scope, and destroy cancels it along with the timers, the
 * tracker, the adapter and the view.
 */
package com.drabenex.xmediator.core.api

import android.view.View
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.ShowListener
import com.drabenex.xmediator.core.domain.banner.AutorefreshTime
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerLifecycleHandler
import com.drabenex.xmediator.core.domain.banner.DefaultImpressionTrackerFactory
import com.drabenex.xmediator.core.domain.banner.EmbeddableInflater
import com.drabenex.xmediator.core.domain.banner.ImpressionResult
import com.drabenex.xmediator.core.domain.banner.Timer
import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.banner.Viewable
import com.drabenex.xmediator.core.domain.banner.states.BannerAction
import com.drabenex.xmediator.core.domain.banner.states.BannerStateMachine
import com.drabenex.xmediator.core.domain.core.AppVisibilityAwareTimer
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.RetryLoad
import com.drabenex.xmediator.core.domain.core.RetryLoadConfiguration
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.prebid.entities.toPrebiddingResult
import com.drabenex.xmediator.core.domain.tracking.AdNotifier
import com.drabenex.xmediator.core.domain.tracking.AdNotifierProvider
import com.drabenex.xmediator.core.domain.waterfall.actions.ResolveWaterfallInterface
import com.drabenex.xmediator.core.domain.waterfall.actions.prebid.GetBids
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallFailure
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.toPublic
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.getNetworkName
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A banner placement. Its [view] shows the ad each load fills; a filled banner loads again after the
 * waterfall's refresh interval, counted only while the view is on screen and the app in foreground.
 * A failed load is tried again after a growing delay, or at the refresh interval when retries are
 * disabled.
 */
class Banner internal constructor(
    private val placementId: String,
    private val uuid: String,
    private val viewInflater: EmbeddableInflater,
    private val resolveWaterfall: ResolveWaterfallInterface,
    private val autorefreshTimer: Timer,
    bannerLifecycleHandler: BannerLifecycleHandler,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val getBidsDefault: GetBids,
    private val notifierProvider: AdNotifierProvider,
    retryLoadConfiguration: RetryLoadConfiguration,
    private var autorefreshTime: AutorefreshTime,
    private val adLogger: AdTypeLogger,
) {
    /** Banner sizes, in dp. */
    sealed class Size(val width: Int, val height: Int) {
        object Phone : Size(320, 50)
        object Tablet : Size(728, 90)
        object Mrec : Size(300, 250)
    }

    /**
     * Covers prebidding completion, loads and failures, including the already-used error. Each
     * event reads the current value, so the listener can be swapped at any time.
     */
    var loadListener: LoadListener? = null
    /**
     * Hears shows, clicks, impressions, show failures and dismissals relayed from the current
     * adapter.
     */
    var showListener: ShowListener? = null

    /** The view to place in the app's layout; null once the banner is destroyed. */
    val view: View? get() = viewInflater.view

    /**
     * Handed to the impression tracker; when it is null, visibility tracking is skipped.
     */
    internal val viewable: Viewable? get() = viewInflater.viewable

    /**
     * Holds the load coroutines, the lifecycle start-up and the impression callbacks.
     * SupervisorJob stops one failing child from cancelling the others, and destroy cancels them
     * all at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.main)
    /**
     * Every state-changing action runs its block through transition; the machine is given
     * notifyLoadErrorAlreadyUsed as its callback.
     */
    private val stateMachine = BannerStateMachine(::notifyLoadErrorAlreadyUsed)
    /**
     * Null when retries are disabled, which makes retry() fall back to scheduleRefresh; when
     * enabled, its timer is built on the banner's own scope.
     */
    private val retryLoad = (retryLoadConfiguration as? RetryLoadConfiguration.Enabled)?.let {
        RetryLoad(it, AppVisibilityAwareTimer(scope, taskName = "Retry load", uuid = uuid))
    }
    /**
     * One tracker serves every fill of this banner, so finishTracking must end the previous ad's
     * tracking before each new startTracking.
     */
    private val impressionTracker = DefaultImpressionTrackerFactory().create(uuid)
    /**
     * Kept from the last load call so that refreshes and retries reload with the same properties.
     */
    private var customProperties = CustomProperties()
    /**
     * Only the most recent load coroutine is held here.
     */
    private var loadJob: Job? = null
    /**
     * The adapter whose ad is currently in the view; it is released before each new fill and on
     * destroy.
     */
    private var adapter: BannerAdapter? = null

    init {
        log { "Banner created for placement: $placementId" }
        // Runs as a coroutine in the banner's scope, so a destroy before it finishes cancels it.
        scope.launch { bannerLifecycleHandler.initialize(this@Banner) }
    }

    @JvmOverloads
    fun load(customProperties: CustomProperties = CustomProperties()) {
        log { "Called Banner#load()" }
        stateMachine.transition(BannerAction.Load) {
            this.customProperties = customProperties
            // A load that the state machine lets through while another runs replaces it.
            loadJob?.cancel()
            loadJob = scope.launch {
                // The bid request runs off the main thread; the coroutine then resumes on main for
                // the listener and the waterfall.
                val bids = withContext(coroutineDispatchers.IO) { getBidsDefault() }
                loadListener?.onPrebiddingFinished(bids.toPrebiddingResult())
                // Each outcome maps to one handler; for example, a NoFill hands its load result to
                // onNoFill, which reports it and retries.
                when (val result = resolveWaterfall(bids, customProperties)) {
                    is Either.Success -> onFilled(result.value)
                    is Either.Error -> when (val error = result.error) {
                        is WaterfallFailure.NoFill -> onNoFill(error.loadResult)
                        is WaterfallFailure.RequestError -> onRequestFailed(error.httpError)
                    }
                }
            }
        }
    }

    fun destroy() {
        log { "Called Banner#destroy()" }
        stateMachine.transition(BannerAction.Destroy) {
            // Cancelling the scope first stops any load in flight and any pending impression
            // callback before the timers, tracker, adapter and view are torn down.
            scope.cancel()
            autorefreshTimer.cancel()
            retryLoad?.reset()
            impressionTracker.finishTracking()
            releaseAdapter()
            viewInflater.destroy()
        }
    }

    /** Called by the lifecycle handler: the refresh countdown runs only while the banner is seen. */
    internal fun resume() = autorefreshTimer.resume()

    internal fun pause() = autorefreshTimer.pause()

    /**
     * Swaps in the waterfall's winner and reports both load and show. It then tells the listener
     * and schedules the next refresh with the interval this load carried.
     */
    private fun onFilled(waterfallLoaded: WaterfallLoaded) {
        stateMachine.transition(BannerAction.Fill) {
            retryLoad?.reset()
            // The ad shown so far ends its impression count and is released before the new one goes in.
            impressionTracker.finishTracking()
            releaseAdapter()
            // consume() hands over the loaded ad, which the view inflater takes as a
            // BannerAdapter.
            val loaded = waterfallLoaded.consume() as BannerAdapter
            val loadResult = waterfallLoaded.loadResult
            log(Level.INFO) { "Banner (lid:${loadResult.lifecycleId}) Loaded - Network: ${loadResult.getNetworkName()}" }
            // The banner goes into the view at once, so load and show are reported to the notifier
            // together.
            val adNotifier = notifierProvider.get(waterfallLoaded).apply { onLoad(); onShow() }
            adapter = loaded
            viewInflater.inflate(loaded)
            // Without a viewability configuration from the load, the default rules apply.
            val configuration = loadResult.viewabilityConfiguration ?: ViewabilityConfiguration.getDefault()
            // The network's own impression callback counts when the waterfall asks for it and the
            // adapter has one; otherwise the view's visibility decides.
            val networkImpression = configuration.useNetworkCallback && loaded.networkImpressionAware
            // For example, if useNetworkCallback is true but the adapter is not
            // networkImpressionAware, networkImpression is false. onNetworkImpression is then
            // ignored and trackImpression counts the impression instead.
            loaded.showListener = AdapterShowCallbacks(adNotifier, loadResult, networkImpression)
            loadListener?.onLoaded(loadResult.toPublic())
            if (!networkImpression) trackImpression(adNotifier, loadResult, configuration)
            // The interval comes from each load's ad configuration, so it can change from one load
            // to the next.
            autorefreshTime = loadResult.adConfiguration.autoRefresh
            scheduleRefresh()
        }
    }

    /**
     * Records the interval from the no-fill load as well, so a retry that falls back to refresh
     * uses the server's latest interval.
     */
    private fun onNoFill(loadResult: InternalLoadResult) {
        log(Level.INFO) { "Banner (lid:${loadResult.lifecycleId}) No Fill" }
        stateMachine.transition(BannerAction.NoFill) {
            autorefreshTime = loadResult.adConfiguration.autoRefresh
            loadListener?.onFailedToLoad(LoadError.NoFill, loadResult.toPublic())
            retry()
        }
    }

    /**
     * A failed request has no load result, so the listener gets null and the interval from the
     * previous load stays in force.
     */
    private fun onRequestFailed(httpError: HttpError) {
        log(Level.INFO) { "Banner Request Failed - Http error: ${httpError.message}" }
        stateMachine.transition(BannerAction.RequestFailed) {
            loadListener?.onFailedToLoad(LoadError.RequestFailed(httpError), null)
            retry()
        }
    }

    /**
     * With retries disabled this falls back to the refresh schedule; otherwise RetryLoad runs the
     * reload with the last custom properties.
     */
    private fun retry() {
        val retryLoad = retryLoad ?: return scheduleRefresh()
        retryLoad { load(customProperties) }
    }

    /**
     * Any autorefresh value other than Milliseconds means no refresh is scheduled.
     */
    private fun scheduleRefresh() {
        val time = autorefreshTime as? AutorefreshTime.Milliseconds ?: return
        autorefreshTimer.schedule(time.value) { load(customProperties) }
    }

    /**
     * Used only when the network's callback does not count the impression; without a viewable, no
     * impression is tracked.
     */
    private fun trackImpression(adNotifier: AdNotifier, loadResult: InternalLoadResult, configuration: ViewabilityConfiguration) {
        val viewable = viewable ?: return
        impressionTracker.startTracking(viewable, configuration) { result ->
            // The tracker reports from its own thread; the app hears of it on the main thread.
            scope.launch {
                when (result) {
                    ImpressionResult.Success -> notifyImpression(adNotifier, loadResult)
                    is ImpressionResult.Error -> adNotifier.notifyImpressionError(ShowError.ShowFailed(result.code, result.message))
                }
            }
        }
    }

    /**
     * Reports to the notifier first, then gives the app ImpressionData. If the load has no
     * successful instance, from() returns null and the app's listener is not called.
     */
    private fun notifyImpression(adNotifier: AdNotifier, loadResult: InternalLoadResult) {
        adNotifier.notifyImpression()
        ImpressionData.from(loadResult.toPublic(), placementId)?.let { showListener?.onImpression(it) }
    }

    /**
     * The adapter's listeners are cleared before it is destroyed, so the old adapter no longer
     * points at this banner.
     */
    private fun releaseAdapter() {
        adapter?.run {
            showListener = null
            loadListener = null
            destroy()
        }
        adapter = null
    }

    /**
     * The only place in this class that reports LoadError.AlreadyUsed.
     */
    private fun notifyLoadErrorAlreadyUsed() {
        log(Level.ERROR) { "Cannot perform load. Banner already used." }
        loadListener?.onFailedToLoad(LoadError.AlreadyUsed, null)
    }

    /**
     * Bridges one adapter's show events to its load's notifier and to the app's current show
     * listener.
     */
    private inner class AdapterShowCallbacks(
        private val adNotifier: AdNotifier,
        private val loadResult: InternalLoadResult,
        private val networkImpression: Boolean,
    ) : AdapterShowListener {
        override fun onShowed() {
            showListener?.onShowed()
        }

        override fun onClicked() {
            log { "(lid:${loadResult.lifecycleId}) Received showListener#onClicked" }
            adNotifier.notifyClick()
            showListener?.onClicked()
        }

        /**
         * Counts the impression here only when the fill chose network counting; otherwise the
         * visibility tracker counts it, so one ad is never counted twice.
         */
        override fun onNetworkImpression() {
            if (networkImpression) notifyImpression(adNotifier, loadResult)
        }

        /**
         * A ShowFailed is turned into the public error and sent to both the notifier and the app.
         */
        override fun onFailedToShow(adapterShowError: AdapterShowError) {
            when (adapterShowError) {
                is AdapterShowError.ShowFailed -> ShowError.ShowFailed(adapterShowError.adapterCode, adapterShowError.errorName).let {
                    adNotifier.notifyImpressionError(it)
                    showListener?.onFailedToShow(it)
                }
            }
        }

        override fun onDismissed() {
            showListener?.onDismissed()
        }
    }

    /**
     * Logs at INFO unless a level is given; the message lambda is handed to the logger
     * unevaluated.
     */
    private fun log(level: Level = Level.INFO, message: () -> String) = adLogger.log(level, message)
}
