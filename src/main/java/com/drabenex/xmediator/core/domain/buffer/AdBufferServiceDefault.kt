/*
 * Keeps ads loaded ahead of time for configured placements and hands them out on request. A load
 * requests bids, resolves a waterfall with them and wraps both results in an AdBuffer. Once start
 * has run, worker coroutines take JobWorking items from a shared channel, load buffers and send
 * them back as BufferEvents to the TaskManager. Callers of getAdBuffered ask the same event
 * channel for a stored buffer and load one themselves when none is returned. Before start, every
 * request loads directly.
 */
package com.drabenex.xmediator.core.domain.buffer

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.buffer.entities.AdBuffer
import com.drabenex.xmediator.core.domain.buffer.entities.BufferConfiguration
import com.drabenex.xmediator.core.domain.buffer.entities.JobWorking
import com.drabenex.xmediator.core.domain.buffer.entities.Placement
import com.drabenex.xmediator.core.domain.buffer.entities.PlacementConfiguration
import com.drabenex.xmediator.core.domain.buffer.utils.BidFactory
import com.drabenex.xmediator.core.domain.buffer.utils.ResolveWaterfallFactory
import com.drabenex.xmediator.core.domain.buffer.utils.logDebug
import com.drabenex.xmediator.core.domain.buffer.utils.logInfo
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.prebid.entities.BidResult
import com.drabenex.xmediator.core.domain.prebid.entities.toPrebiddingResult
import com.drabenex.xmediator.core.domain.tracking.AdOpportunityTracker
import com.drabenex.xmediator.core.domain.tracking.LoadResultNotifier
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallFailure
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.short
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * The default TaskManager is built on the same retryService and bufferEvents channel given here,
 * so every event this class sends goes to that manager.
 */
internal class AdBufferServiceDefault(
    private val dispatchers: CoroutineDispatchers,
    private val application: Application,
    private val retryService: RetryService = RetryService(AppVisibilityState(), dispatchers),
    private val bidFactory: BidFactory = BidFactory,
    private val resolveWaterfallFactory: ResolveWaterfallFactory = ResolveWaterfallFactory,
    internal val bufferEvents: Channel<BufferEvent> = Channel(Channel.BUFFERED),
    internal val taskManager: TaskManager = TaskManager(retryService, bufferEvents, dispatchers),
    internal val adBufferLoadResultNotifierFactory: AdBufferLoadResultNotifierFactory = AdBufferLoadResultNotifierFactory()
) : AdBufferService {

    /**
     * Used as defaults by loads that workers run; start sets both, while direct loads use the
     * values passed by the caller.
     */
    internal var test: Boolean = false
    internal var verbose: Boolean = false

    private var started = false

    /**
     * Shared by all loads and replaced by every getAdBuffered and start call; bid and waterfall
     * factories receive whatever reference is current when they are created.
     */
    private var activityReference = WeakReference<Activity>(null)
    /**
     * The SupervisorJob keeps one failed coroutine launched here from cancelling the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.IO)

    override suspend fun getAdBuffered(
        placementId: String,
        adType: AdType,
        activityWeakReference: WeakReference<Activity>,
        customProperties: CustomProperties,
        loadListener: LoadListener?,
        adOpportunityTracker: AdOpportunityTracker?,
        test: Boolean,
        verbose: Boolean
    ): Either<WaterfallFailure, WaterfallLoaded> {
        val placement = Placement(adType, placementId)
        activityReference = activityWeakReference
        // Before start no workers or TaskManager exist, so the ad is loaded on the caller's
        // coroutine.
        return if (!started) {
            logInfo { "Loading ${placement} - Buffer not started" }

            val buffer = getOrLoadBuffer(
                placement = placement,
                customProperties = customProperties,
                test = test,
                verbose = verbose,
                adOpportunityTracker = adOpportunityTracker
            )

            notifyPrebiddingFinished(buffer, loadListener)
            return buffer.waterfallResult
        } else {
            // The event carries its own job, which the receiver is expected to complete after
            // setting adBufferResult, or leaving it null.
            val getAdBuffer = BufferEvent.GetAdBuffer(
                placement,
                adOpportunityTracker = adOpportunityTracker
            )

            logDebug { "Send event of get ad buffer for ${placement.placementId} with job ${getAdBuffer.job}" }

            bufferEvents.send(getAdBuffer)

            // Suspends until that job completes; a null result means no stored buffer was
            // available, so one is loaded here with the caller's properties and tracker.
            getAdBuffer.job.join()
            val buffer = getAdBuffer.adBufferResult ?: run {
                logInfo { "Loading ${placement} - No ad buffered for this placement" }
                getOrLoadBuffer(
                    placement = placement,
                    customProperties = customProperties,
                    test = test,
                    verbose = verbose,
                    adOpportunityTracker = adOpportunityTracker
                )
            }

            notifyPrebiddingFinished(buffer, loadListener)
            return buffer.waterfallResult
        }
    }

    private suspend fun getOrLoadBuffer(
        placement: Placement,
        customProperties: CustomProperties,
        test: Boolean,
        verbose: Boolean,
        adOpportunityTracker: AdOpportunityTracker?
    ): AdBuffer {
        // The factory may return null; the tracker is attached only when both it and the notifier
        // exist.
        val loadResultNotifier = adBufferLoadResultNotifierFactory.create(placement)
        if (adOpportunityTracker != null && loadResultNotifier != null) {
            loadResultNotifier.addAdOpportunityTracker(adOpportunityTracker)
        }
        val buffer = loadBuffer(
            placement = placement,
            customProperties = customProperties,
            test = test,
            verbose = verbose,
            loadResultNotifier = loadResultNotifier
        )
        // Runs after the load so the notifier sees the finished result.
        loadResultNotifier?.notifyIfNeeded()
        return buffer
    }

    private suspend fun loadBuffer(
        placement: Placement,
        customProperties: CustomProperties = CustomProperties(),
        test: Boolean = this.test,
        verbose: Boolean = this.verbose,
        loadResultNotifier: AdBufferLoadResultNotifier? = null
    ): AdBuffer {
        // The same short id goes to both the bid request and the waterfall, tying the two to one
        // load.
        val uuid = UUID.randomUUID().short()
        val bidResult = requestBids(placement, uuid)
        val resolveWaterfall =
            createWaterfall(placement, uuid, loadResultNotifier, test, verbose)
        // The waterfall receives the bid result, so bidding must finish before any waterfall step
        // starts.
        val waterfallResult = resolveWaterfall(bidResult, customProperties)

        val buffer = createBuffer(
            waterfallResult = waterfallResult,
            bidsResult = bidResult,
            placement = placement,
            loadResultNotifier = loadResultNotifier
        )
        logInfo { "Fill = ${buffer.isFill} $placement" }
        return buffer
    }

    override fun start(
        test: Boolean,
        verbose: Boolean,
        activityWeakReference: WeakReference<Activity>,
        bufferConfiguration: BufferConfiguration
    ) {
        // Set before the coroutine launches, so workers that load later read these values.
        this.test = test
        this.activityReference = activityWeakReference
        this.verbose = verbose

        // Set before any job is queued, so getAdBuffered may send GetAdBuffer events while the
        // buffer is still empty.
        this.started = true

        logInfo { "Init for " + bufferConfiguration.placementsConfigurations.map { it.placement.placementId } }

        scope.launch {
            // All workers read from this one channel, so each JobWorking goes to exactly one
            // worker.
            val channel = Channel<JobWorking>(Channel.BUFFERED)

            // With parallelism zero no worker starts and queued jobs are never loaded.
            repeat(bufferConfiguration.concurrency.parallelism) {
                startWorkers(channel, bufferEvents)
            }

            // Lazy placements are only handed to the TaskManager here and are not queued as jobs
            // below.
            taskManager.setLazyJobs(getLazyLoads(bufferConfiguration))
            taskManager.run(channel, bufferConfiguration.retry)

            // Eager jobs are sent only after the workers and the TaskManager are set up.
            createJobs(bufferConfiguration).forEach {
                bufferEvents.send(BufferEvent.ReceiveJob(it))
            }
        }
    }

    private suspend fun requestBids(placement: Placement, uuid: String): BidResult {
        // Bid creation and execution run on the IO dispatcher even when called from another
        // context.
        return withContext(dispatchers.IO) {
            val bids = bidFactory.createBidsDefault(placement, uuid, application, activityReference)
            bids()
        }
    }

    private fun createBuffer(
        waterfallResult: Either<WaterfallFailure, WaterfallLoaded>,
        bidsResult: BidResult,
        placement: Placement,
        loadResultNotifier: AdBufferLoadResultNotifier?
    ): AdBuffer {
        return AdBuffer(
            bidResult = bidsResult,
            placement = placement,
            waterfallResult = waterfallResult,
            loadResultNotifier = loadResultNotifier
        )
    }

    private fun createWaterfall(
        placement: Placement,
        uuid: String,
        loadResultNotifier: LoadResultNotifier?,
        test: Boolean,
        verbose: Boolean
    ) = resolveWaterfallFactory.createResolveWaterfall(
        placement, uuid, application, activityReference, loadResultNotifier, test, verbose
    )

    /**
     * Banners and lazy placements are dropped, the rest sorted by priority ascending (stable),
     * each repeated bufferSize times; for A (priority 2, size 2) and B (priority 1, size 1) the
     * result is [B, A, A].
     */
    internal fun createJobs(bufferConfiguration: BufferConfiguration): List<Placement> =
        bufferConfiguration.placementsConfigurations
            .filter { !isBanner(it.placement.adType) }
            .filter { !it.isLazyLoad }
            .sortedBy { it.priority }
            .flatMapTo(ArrayList()) { expandPlacements(it) }

    /**
     * Same expansion as createJobs but keeps only the lazy placements, for the TaskManager.
     */
    internal fun getLazyLoads(bufferConfiguration: BufferConfiguration): List<Placement> =
        bufferConfiguration.placementsConfigurations
            .filter { !isBanner(it.placement.adType) }
            .filter { it.isLazyLoad }
            .sortedBy { it.priority }
            .flatMapTo(ArrayList()) { expandPlacements(it) }

    /**
     * A bufferSize of zero or less gives an empty range, so that placement adds no entries.
     */
    private fun expandPlacements(placementsConfigurations: PlacementConfiguration) =
        (1..placementsConfigurations.bufferSize).map { placementsConfigurations.placement }

    /**
     * Launched as a child of the calling coroutine and ends when the channel is closed.
     */
    internal fun CoroutineScope.startWorkers(
        downloader: ReceiveChannel<JobWorking>,
        bufferEvents: SendChannel<BufferEvent>
    ) = launch {
        for (receive in downloader) {
            // Marked before loading so that the flag is already set while the load is running.
            receive.working = true
            logInfo { "Loading ${receive.placement} - Downloader" }
            val notifier = adBufferLoadResultNotifierFactory.create(receive.placement)
            // Worker loads use default custom properties, the service's test and verbose flags and
            // no tracker.
            val buffer = loadBuffer(
                placement = receive.placement,
                loadResultNotifier = notifier
            )
            // The result goes back through the event channel even when the buffer is not filled.
            bufferEvents.send(BufferEvent.ReceiveResults(buffer))
        }
    }

    private fun isBanner(adType: AdType) = adType == AdType.BANNER

    /**
     * Does nothing when no listener is given; otherwise reports the bid result converted to a
     * prebidding result.
     */
    private fun notifyPrebiddingFinished(buffer: AdBuffer, loadListener: LoadListener?) {
        loadListener?.onPrebiddingFinished(buffer.bidResult.toPrebiddingResult())
    }
}
