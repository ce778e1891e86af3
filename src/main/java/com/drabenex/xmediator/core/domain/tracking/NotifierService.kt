/*
 * Sends ad lifecycle events (load result, click, close, reward, impression, impression error) to a
 * notifier repository without blocking the caller. Each public method picks an Event and hands
 * notify a lazy payload builder. notify launches a coroutine on the service's own scope, builds
 * the payload there, filters it through shouldNotify, calls the repository and logs the outcome
 * tagged with uuid. Each call launches its own coroutine, so with a multi-threaded dispatcher such
 * as the default, events sent in quick succession can reach the repository in any order.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.infrastructure.dto.eventName
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotifierService(
    private val payloadFactory: NotificationPayloadFactory,
    private val notifierRepository: NotifierRepository,
    private val shouldTrack: Boolean = true,
    private val uuid: String,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : LoadResultNotifier {
    /**
     * One scope per service: every notification runs as a coroutine launched here, so the
     * dispatcher decides which thread builds payloads and calls the repository.
     */
    private val scope = CoroutineScope(dispatcher)

    override fun onLoadResult(loadResult: InternalLoadResult) {
        // A successful load maps to MatchedRequest and anything else maps to UnmatchedRequest; a
        // failed waterfall, for example, is reported as UnmatchedRequest.
        val event =
            if (loadResult.isSuccessful()) Event.MatchedRequest
            else Event.UnmatchedRequest

        notify(event) { payloadFactory.build(loadResult) }
    }

    /**
     * Same event choice as the override above, but it also passes the nullable opportunity report
     * to the factory.
     */
    fun onLoadResult(
        loadResult: InternalLoadResult,
        report: AdOpportunityReport?
    ) {
        val event =
            if (loadResult.isSuccessful()) Event.MatchedRequest
            else Event.UnmatchedRequest

        notify(event) {
            payloadFactory.build(
                loadResult = loadResult,
                adOpportunityReport = report
            )
        }
    }

    fun onClick(loadResult: InternalLoadResult, timeToShow: Long) {
        notify(Event.Click) {
            // Only the show time is known at a click, so ShowDetails carries no close time or
            // error.
            payloadFactory.build(loadResult, ShowDetails(timeToShow))
        }
    }

    fun onClosed(loadResult: InternalLoadResult, timeToShow: Long, timeToClose: Long) {
        notify(Event.Closed) {
            payloadFactory.build(loadResult, ShowDetails(timeToShow, timeToClose))
        }
    }

    fun onEarnedReward(loadResult: InternalLoadResult, timeToShow: Long) {
        notify(Event.EarnedReward) {
            payloadFactory.build(loadResult, ShowDetails(timeToShow))
        }
    }

    fun onImpression(
        loadResult: InternalLoadResult,
        timeToShow: Long,
        report: AdOpportunityReport?
    ) {
        notify(Event.Impression) {
            payloadFactory.build(loadResult, ShowDetails(timeToShow), report)
        }
    }

    fun onImpressionError(
        loadResult: InternalLoadResult,
        timeToShow: Long,
        showError: ShowError,
        report: AdOpportunityReport?
    ) {
        notify(Event.ImpressionError) {
            payloadFactory.build(
                loadResult,
                ShowDetails(timeToShow, showError = showError),
                report
            )
        }
    }

    /**
     * The builder is a suspend lambda run inside the coroutine, so payload building is off the
     * caller's thread; the returned Job is dropped by every caller shown.
     */
    private fun notify(event: Event, buildPayload: suspend () -> NotificationPayload): Job =
        scope.launch {
            val payload = buildPayload()

            // The filter reads payload.loadResult after building. With shouldTrack false, a Click
            // is skipped; a MatchedRequest is sent only if its success information has
            // notifyParams.
            if (shouldNotify(event, payload.loadResult).not()) {
                XMediatorLogger.info(Category.Notifier) { "($uuid) ${event.eventName()} event ignored" }
                return@launch
            }

            // A repository failure is only logged here: it is not rethrown or retried.
            when (val result = notifierRepository.notify(event, payload)) {
                is Either.Error -> {
                    XMediatorLogger.error(Category.Notifier) { "($uuid) Failed to notify ${event.eventName()} event. Message: ${result.error.message}" }
                }
                is Either.Success -> {
                    XMediatorLogger.info(Category.Notifier) { "($uuid) ${event.eventName()} event notified" }
                }
            }
        }

    // Without tracking, only matched requests that carry notify params are sent.
    private fun shouldNotify(event: Event, loadResult: InternalLoadResult): Boolean =
        if (shouldTrack) true
        else if (event != Event.MatchedRequest) false
        else loadResult.successResultOrNull()?.information?.notifyParams != null
}
