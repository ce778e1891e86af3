/*
 * Resolves an ad waterfall for one placement. Each call records request stats, fetches the
 * waterfall configuration on the IO dispatcher, and then resolves its instances on the computation
 * dispatcher. If the fast-first-impression toggle is on and fast instances exist, those are tried
 * first. A fast win is returned at once, while a background job keeps resolving the basic
 * instances and later updates the stored WaterfallLoaded. consumed() stops that job early and
 * publishes the partial basic outcome instead. Every final or updated load result goes to
 * loadResultNotifier.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.prebid.entities.BidResult
import com.drabenex.xmediator.core.domain.stats.AdStatsKeys
import com.drabenex.xmediator.core.domain.stats.StatsRepository
import com.drabenex.xmediator.core.domain.stats.StatsWaterfallResult
import com.drabenex.xmediator.core.domain.tracking.LoadResultNotifier
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequestFactory
import com.drabenex.xmediator.core.domain.waterfall.entities.request.getImpressionTimeout
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallConsumedListener
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallFailure
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.domain.context.NotifiedEcpmService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
class ResolveWaterfall(
    private val placementId: String,
    private val waterfallRequestFactory: WaterfallRequestFactory,
    private val repository: WaterfallRepository,
    private val adapterLoader: AdapterLoader,
    private val dispatchers: CoroutineDispatchers,
    private val timeProvider: TimeProvider,
    private val statsRepository: StatsRepository,
    internal val uuid: String,
    private val loadResultNotifier: LoadResultNotifier,
    private val shouldPopulateExtras: Boolean,
    private val adType: AdType,
    private val instanceResolver: WaterfallInstanceResolver = WaterfallInstanceResolver(
        timeProvider,
        adapterLoader,
        uuid
    ),
    private val notifierEcpmService: NotifiedEcpmService = NotifiedEcpmService(),
    private val toggles: XMediatorToggles = XMediatorToggles,
) : ResolveWaterfallInterface, WaterfallConsumedListener {

    /**
     * Set only when a fast instance wins. The background job and consumed() both update it later.
     */
    private var loadedWaterfall: WaterfallLoaded? = null
    /**
     * Background job that resolves the basic instances after a fast win. consumed() checks whether
     * it is still active.
     */
    private var job: Job? = null
    /**
     * Has its own Job, so the background resolution is not cancelled along with the caller's
     * coroutine. Only consumed() cancels it.
     */
    private val scope = CoroutineScope(Job() + dispatchers.IO)
    /**
     * Replaced on each invoke, and read later when building the request and every load result,
     * including the ones built in the background job.
     */
    private var customProperties: CustomProperties = CustomProperties()

    /**
     * For example, lifecycleId "abc" becomes "abc-cached" when notifyParams has cached_waterfall
     * set to true. Any other value or a missing map leaves it unchanged.
     */
    private fun Waterfall.appendCachedSuffix(lifecycleId: String): String = buildString {
        append(lifecycleId)
        if (notifyParams?.get("cached_waterfall") == true) append("-cached")
    }

    /**
     * Called on the basic result, with the earlier fast result as the argument. If the basic
     * resolution produced a loadable, basic is reported as the winner with fast as the extra
     * instances; otherwise fast stays the winner and basic becomes the extra.
     */
    private suspend fun WaterfallInstancesResult.createLoadResult(
        waterfall: Waterfall,
        instancesResultFast: WaterfallInstancesResult
    ): InternalLoadResult = if (loadable != null) {
        waterfall.createWinBasicLoadResult(this, instancesResultFast)
    } else {
        waterfall.createWinFastLoadResult(instancesResultFast, this)
    }

    /**
     * Extras, ad configuration and viewability all come from the main result only. The secondary
     * result contributes just its instance list, or an empty list when it is null.
     */
    @Suppress("LongParameterList")
    private suspend fun Waterfall.buildLoadResult(
        waterfallTypeMain: WaterfallType,
        instancesResultMain: WaterfallInstancesResult,
        waterfallTypeSecondary: WaterfallType,
        instancesResultSecondary: WaterfallInstancesResult?
    ): InternalLoadResult = InternalLoadResult(
        waterfallId = id,
        instances = instancesResultMain.internalInstancesResult,
        extraInstances = instancesResultSecondary?.internalInstancesResult ?: emptyList(),
        lifecycleId = appendCachedSuffix(lifecycleId),
        extras = buildWaterfallStats(instancesResultMain, waterfallTypeMain),
        stats = statsRepository.getAdStats(placementId, adType),
        customProperties = customProperties,
        notifyParams = notifyParams,
        adConfiguration = AdConfiguration(autoRefresh, instancesResultMain.instanceSuccessConfiguration.getImpressionTimeout()),
        viewabilityConfiguration = instancesResultMain.instanceSuccessConfiguration?.viewabilityConfiguration,
        waterfallType = waterfallTypeMain,
        extraInstanceType = waterfallTypeSecondary
    )

    private suspend fun Waterfall.createWinBasicLoadResult(
        instancesResultBasic: WaterfallInstancesResult,
        instancesResultFailFast: WaterfallInstancesResult?
    ): InternalLoadResult = buildLoadResult(
        waterfallTypeMain = WaterfallType.BASIC,
        instancesResultMain = instancesResultBasic,
        waterfallTypeSecondary = WaterfallType.FAST,
        instancesResultSecondary = instancesResultFailFast
    )

    private suspend fun Waterfall.createWinFastLoadResult(
        instancesResultFast: WaterfallInstancesResult,
        instancesResultFailBasic: WaterfallInstancesResult?
    ): InternalLoadResult = buildLoadResult(
        waterfallTypeMain = WaterfallType.FAST,
        instancesResultMain = instancesResultFast,
        waterfallTypeSecondary = WaterfallType.BASIC,
        instancesResultSecondary = instancesResultFailBasic
    )

    /**
     * Stats are those read after the request count was incremented in invoke.
     */
    private suspend fun buildWaterfallRequest(bidResults: BidResult, stats: Map<String, Any?>) = waterfallRequestFactory.build(
        bidResults,
        customProperties,
        stats
    )

    /**
     * waterfall_type is always present. Every other key is added only when shouldPopulateExtras is
     * true.
     */
    private suspend fun Waterfall.buildWaterfallStats(
        instancesResult: WaterfallInstancesResult,
        waterfallType: WaterfallType
    ): MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "waterfall_type" to waterfallType.name
    ).also {
        if (!shouldPopulateExtras) return@also

        // Long.MAX_VALUE stands for "no confidence timeout" and is reported as -1
        it["waterfall_confidence_timeout"] = if (confidenceTimeout == Long.MAX_VALUE) -1L else confidenceTimeout
        // Stat keys are renamed to their tracking names. If two keys map to the same tracking
        // name, mapKeys keeps the later entry.
        it.putAll(statsRepository.getAdStats(placementId, adType).toTrackStatKeys())
        if (instancesResult.isSuccess) {
            it["waterfall_attempt_position"] = instancesResult.attemptPosition
        }
        // Added last, so notifyParams entries overwrite any earlier key with the same name.
        notifyParams?.let(it::putAll)
    }

    /**
     * Compares by equality. The fast loadable is kept only when the basic resolution returned that
     * same loadable; otherwise it is destroyed.
     */
    private fun destroyUnusedLoadable(
        basicLoadable: Loadable?,
        fastLoadable: Loadable
    ) {
        if (fastLoadable != basicLoadable) {
            fastLoadable.destroy()
        }
    }

    private fun Map<String, Any?>.toTrackStatKeys() = mapKeys { AdStatsKeys.getTrackStatKey(it.key) }

    /**
     * Request errors pass through unchanged, so no instance resolution runs when the configuration
     * fetch fails.
     */
    private suspend fun handleWaterfallConfiguration(
        either: Either<WaterfallFailure.RequestError, Waterfall>
    ): Either<WaterfallFailure, WaterfallLoaded> = when (either) {
        is Either.Success -> resolveWaterfall(either.value)
        is Either.Error -> error(either.error)
    }

    /**
     * The order matters: loadedWaterfall must be set before the background job starts, because
     * that job and consumed() both update it.
     */
    private suspend fun Waterfall.buildLoadedResult(
        instancesResultFast: WaterfallInstancesResult,
        loadable: Loadable
    ): Either<WaterfallFailure, WaterfallLoaded> = WaterfallLoaded(
        loadable = loadable,
        loadResult = createWinFastLoadResult(
            instancesResultFast = instancesResultFast,
            instancesResultFailBasic = null
        ),
        consumedListener = this@ResolveWaterfall
    ).also { loadedWaterfall = it }
        .also { notifyLoadResult(instancesResultFast, loadable) }
        .let { success(it) }

    /**
     * The info line counts fast instances from the waterfall itself. The debug list uses the
     * parameter, and runWaterfall passes the same list.
     */
    private fun logWaterfallStart(waterfall: Waterfall, fastImpressionInstances: List<WaterfallAdapterConfiguration>?) {
        XMediatorLogger.info(Category.waterfall) {
            val fastInstancesMessage = waterfall.fastImpressionInstances?.run { " and ${size} fast instances" } ?: ""
            "(lid:${waterfall.lifecycleId}) ($uuid) " +
                "Starting waterfall ${waterfall.id} with ${waterfall.instances.size} instances$fastInstancesMessage"
        }
        XMediatorLogger.debug(Category.waterfall) {
            "(lid:${waterfall.lifecycleId}) ($uuid) " +
                "Waterfall instances [ ${waterfall.instances.joinToString(separator = ", ") { it.name }} ]"
        }
        fastImpressionInstances?.let {
            XMediatorLogger.debug(Category.waterfall) {
                "(lid:${waterfall.lifecycleId}) ($uuid) " +
                    "Waterfall fast impression instances [ ${it.joinToString(", ") { it.name }} ]"
            }
        }
    }

    private suspend fun resolveWaterfall(
        waterfall: Waterfall
    ): Either<WaterfallFailure, WaterfallLoaded> = withContext(dispatchers.computation) {
        logWaterfallStart(waterfall, waterfall.fastImpressionInstances)
        runWaterfall(waterfall)
    }

    private suspend fun runWaterfall(
        waterfall: Waterfall
    ): Either<WaterfallFailure, WaterfallLoaded> {
        val fastImpressionInstances = waterfall.fastImpressionInstances

        // Falls back to the plain basic path when the toggle is off, or when the fast list is null
        // or empty.
        if (
            !toggles.isFastFirstImpressionEnabled ||
            fastImpressionInstances.isNullOrEmpty()
        ) {
            return waterfall.loadOrFail(null)
        }

        val instancesResultFast = waterfall.resolveFastInstances(fastImpressionInstances)

        // On a fast win, the loaded result is returned at once. Otherwise the basic path runs, and
        // the failed fast result is reported as its extra instances.
        return instancesResultFast.loadable?.let { waterfall.buildLoadedResult(instancesResultFast, it) }
            ?: instancesResultFast.run { waterfall.loadOrFail(this) }
    }

    /**
     * Every resolution, fast-seeded or not, is recorded in stats before it is returned.
     */
    private suspend fun Waterfall.resolveInstances(previousResults: WaterfallInstancesResult?): WaterfallInstancesResult {
        val result = instanceResolver.resolve(this, instances, previousResults)
        recordWaterfallResult(result)
        return result
    }

    /**
     * Incrementing first means the returned stats already count the current request.
     */
    private suspend fun resolveStatsPreviousRequest(): Map<String, Any?> {
        statsRepository.incrementRequestCount(placementId)

        return statsRepository.getAdStats(placementId, adType)
    }

    /**
     * The basic instances are resolved from scratch, with no previous results. The load result is
     * notified before returning, whether the outcome is a fill or a NoFill.
     */
    private suspend fun Waterfall.loadOrFail(
        instancesResultFailFast: WaterfallInstancesResult?,
    ): Either<WaterfallFailure, WaterfallLoaded> {
        val instancesResult = resolveInstances(null)
        val loadResult = createWinBasicLoadResult(
            instancesResultBasic = instancesResult,
            instancesResultFailFast = instancesResultFailFast
        )
        loadResultNotifier.onLoadResult(loadResult)

        // This path does not set loadedWaterfall or start a job.
        return instancesResult.loadable?.run {
            success(WaterfallLoaded(this, loadResult))
        } ?: error(WaterfallFailure.NoFill(loadResult))
    }

    /**
     * Records only successful resolutions that carry an instanceSuccess, with latency converted to
     * whole milliseconds.
     */
    private fun recordWaterfallResult(instancesResult: WaterfallInstancesResult) {
        if (instancesResult.isSuccess) {
            instancesResult.instanceSuccess?.let {
                statsRepository.addWaterfallResult(
                    StatsWaterfallResult(
                        placementId = placementId,
                        adType = adType.value,
                        network = it.information.name,
                        ecpm = it.information.ecpm,
                        latency = it.latency.inWholeMilliseconds
                    )
                )
            }
        }
    }

    /**
     * Acts only while the background basic job is still running. It cancels the job, takes the
     * partial basic outcome from instanceResolver.stop(), and publishes it as extra instances
     * under the fast winner.
     */
    override fun consumed() {
        job?.let {
            if (it.isActive) {
                job?.cancel()
                job = null
                val result = instanceResolver.stop()
                loadedWaterfall?.run {
                    val updateLoadResult = loadResult.copy(
                        extraInstances = result.internalInstancesResult,
                        waterfallType = WaterfallType.FAST,
                        extraInstanceType = WaterfallType.BASIC
                    )
                    update(loadable, updateLoadResult)
                    loadResultNotifier.onLoadResult(updateLoadResult)
                }
            }
        }
    }

    /**
     * Must run before any result is built, because every later step reads the stored
     * customProperties.
     */
    override suspend operator fun invoke(
        bidResults: BidResult,
        customProperties: CustomProperties
    ): Either<WaterfallFailure, WaterfallLoaded> {
        this.customProperties = customProperties
        return resolveStatsPreviousRequest()
            .let { fetchWaterfallConfigurations(bidResults, it) }
            .let { handleWaterfallConfiguration(it) }
    }

    /**
     * The round-trip latency covers only repository.find. It is recorded whether the call succeeds
     * or fails.
     */
    private suspend fun fetchWaterfallConfigurations(
        bidResults: BidResult,
        stats: Map<String, Any?>
    ): Either<WaterfallFailure.RequestError, Waterfall> = withContext(dispatchers.IO) {
        val request = buildWaterfallRequest(bidResults, stats)
        val requestStart = timeProvider.nowInMilliseconds()
        val response = repository.find(request)
        statsRepository.addRequestRoundTripLatency(timeProvider.nowInMilliseconds() - requestStart)
        when (response) {
            is Either.Error -> error(WaterfallFailure.RequestError(response.error))
            is Either.Success -> success(response.value)
        }
    }

    /**
     * Keeps resolving the basic instances in background after a fast instance has loaded,
     * and updates the loaded waterfall with the outcome.
     */
    private fun Waterfall.notifyLoadResult(
        instancesResult: WaterfallInstancesResult,
        loadable: Loadable
    ) {
        // Passes the fast result as the previous results, so the basic resolution runs with the
        // fast outcome already known.
        job = scope.launch {
            val result = resolveInstances(instancesResult)

            val loadResult = result.createLoadResult(this@notifyLoadResult, instancesResult)

            // Keeps the fast loadable when the basic resolution produced none.
            val updatedLoadable = result.loadable ?: loadable

            // Skips every update if consumed() cancelled the job while resolution was running,
            // since consumed() publishes its own result instead.
            if (!isActive) return@launch

            if (result.isSuccess) {
                // Relies on instanceSuccess being non-null whenever isSuccess is true.
                notifierEcpmService.notifiedUpdate(placementId, result.instanceSuccess!!.information.ecpm)

                destroyUnusedLoadable(result.loadable, loadable)
            }

            loadedWaterfall?.update(updatedLoadable, loadResult)
            loadResultNotifier.onLoadResult(loadResult)
        }
    }

    /**
     * Resolves only the fast list. Its result is not recorded in stats, unlike the results from
     * resolveInstances.
     */
    private suspend fun Waterfall.resolveFastInstances(
        fastImpressionInstances: List<WaterfallAdapterConfiguration>
    ) = instanceResolver.resolve(this, fastImpressionInstances)
}
