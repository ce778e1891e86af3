package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.toInstanceError
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalInstanceResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.time.Duration
import okhttp3.internal.toImmutableList

class WaterfallInstanceResolver(
    private val timeProvider: TimeProvider,
    private val adapterLoader: AdapterLoader,
    private val uuid : String,
) {
    private val results = mutableListOf<InternalInstanceResult>()
    private var attempts: Int = 0
    private var currentLoadable: Loadable? = null
    private var instanceSuccess : InternalInstanceResult.Success? = null
    private var instanceSuccessConfiguration : WaterfallAdapterConfiguration? = null
    private var confidenceDeadline: Long = 0L
    private var confidenceThreshold: Int = 0
    private var lifecycleId: String = ""
    private var stopped = false

    /**
     * The results are returned as an immutable list, so clearing them on a later resolve does not
     * affect a returned result.
     */
    private fun buildResult() =
        WaterfallInstancesResult(
            results.toImmutableList(),
            instanceSuccess,
            instanceSuccessConfiguration,
            currentLoadable,
            attempts
        )

    private suspend fun filterByLiveTestingNetwork(
        instances: List<WaterfallAdapterConfiguration>
    ): List<WaterfallAdapterConfiguration> {
        // If no network is selected, or live testing is off, all instances are kept. If a selected
        // name matches nothing, the pass has no attempts.
        val selectedNetwork = if (XMediatorToggles.liveTestingEnabled) {
            DIComponent.getSelectedNetwork.execute()
        } else null

        return when {
            selectedNetwork.isNullOrBlank() -> instances
            else -> instances.filter { it.name == selectedNetwork }
        }
    }

    internal suspend fun resolve(
        waterfall: Waterfall,
        instances: List<WaterfallAdapterConfiguration>,
        previousResults: WaterfallInstancesResult? = null,
    ): WaterfallInstancesResult {
        reset(waterfall)

        val instancesFiltered = filterByLiveTestingNetwork(instances)

        instancesFiltered
            .forEach { configuration ->
                val result = resolveInstance(configuration, previousResults)
                // Once stopped, results of an inactive coroutine are discarded
                when {
                    stopped && currentCoroutineContext().isActive.not() -> return@forEach
                    else -> results.add(result)
                }
            }

        return buildResult()
    }

    /**
     * Returns only the results gathered so far, with no success or loadable.
     */
    internal fun stop() : WaterfallInstancesResult {
        stopped = true

        return WaterfallInstancesResult(results.toImmutableList())
    }

    private suspend fun resolveInstance(
        configuration: WaterfallAdapterConfiguration,
        previousSuccessInstance: WaterfallInstancesResult?
    ): InternalInstanceResult = when {
        // Checked first: once an adapter has loaded, every later instance is reported as Unused,
        // with no load and no confidence checks.
        hasLoadedAdapter() -> InternalInstanceResult.Unused(configuration.toInstanceInformation())
        // A confidence of -1 is always skipped, whatever the time or the threshold.
        hasNoConfidence(configuration) -> skippedFailure(configuration, "no_reason")
        // Only applies after the deadline, and only to instances below the threshold. With a
        // deadline of 1500 ms and a threshold of 3, an instance with confidence 2 checked at 1600
        // ms is skipped; one with confidence 3 still loads.
        isConfidenceTimedOut(configuration) -> skippedFailure(configuration, "confidence_timeout")
        // Reuses a success from an earlier pass for the same instance id instead of loading it
        // again. It still counts as an attempt, so attemptPosition matches a fresh load.
        previousSuccessInstance != null &&
            configuration.id == previousSuccessInstance.instanceSuccessConfiguration?.id &&
            previousSuccessInstance.instanceSuccess != null -> {
            attempts++

            currentLoadable = previousSuccessInstance?.loadable
            instanceSuccessConfiguration = previousSuccessInstance?.instanceSuccessConfiguration
            instanceSuccess = previousSuccessInstance?.instanceSuccess
            previousSuccessInstance?.instanceSuccess!!
        }
        else -> {
            // Counted before loading, so failed loads also advance attempts.
            attempts++
            loadAdapter(configuration)
        }
    }

    private suspend fun loadAdapter(configuration: WaterfallAdapterConfiguration): InternalInstanceResult.Attempted =
        when (val result = adapterLoader.load(configuration)) {
            is Either.Error -> {
                val errorResult = result.error

                XMediatorLogger.debug(Category.waterfall) {
                    "(lid:(${lifecycleId}) (${uuid}) ${configuration.name} instance failed after ${errorResult.latency} ms: ${errorResult.adapterLoadError}"
                }

                errorResult.toFailureReport(configuration)
            }

            is Either.Success -> {
                val successResult = result.value

                XMediatorLogger.info(Category.waterfall) {
                    "(lid:(${lifecycleId}) (${uuid}) ${configuration.name} instance success after ${successResult.latency} ms. CPM: ${configuration.ecpm}"
                }

                XMediatorLogger.debug(Category.waterfall) {
                    "(lid:(${lifecycleId}) (${uuid}) ${configuration.name} creativeId: ${successResult.creativeId}"
                }

                // Setting this makes hasLoadedAdapter true, which turns the remaining instances
                // into Unused.
                currentLoadable = successResult.adapter
                instanceSuccessConfiguration = configuration
                val successReport = successResult.toSuccessReport(configuration)
                instanceSuccess = successReport

                successReport
            }
        }

    private fun reset(waterfall: Waterfall) {
        results.clear()
        attempts = 0
        currentLoadable = null
        instanceSuccess = null
        lifecycleId = waterfall.lifecycleId
        // Fixed once per resolve call, so every instance in the pass is timed against the same
        // deadline.
        confidenceDeadline = timeProvider.nowInMilliseconds() + waterfall.confidenceTimeout
        confidenceThreshold = waterfall.confidenceThreshold
    }

    /**
     * Skipped instances report zero latency and carry no adapter.
     */
    private fun skippedFailure(
        configuration: WaterfallAdapterConfiguration,
        reason: String
    ) = InternalInstanceResult.Failure(
        configuration.toInstanceInformation(),
        Duration.ZERO,
        AdapterLoadError.Skipped(reason).toInstanceError(),
    )

    private fun hasLoadedAdapter() = currentLoadable != null

    private fun isConfidenceTimedOut(configuration: WaterfallAdapterConfiguration) =
        timeProvider.nowInMilliseconds() > confidenceDeadline && configuration.confidence < confidenceThreshold

    private fun hasNoConfidence(configuration: WaterfallAdapterConfiguration) =
        configuration.confidence == -1

}
