/*
 * Collects log lines and hands them all out on request, clearing the stored list in the same step.
 * A single actor coroutine owns the list and handles messages one at a time, so adds and flushes
 * never interleave.
 */
package com.drabenex.xmediator.core.domain.papertrail

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.actor

internal class LogsBuffer(scope: CoroutineScope) {
    private val events = scope.actor<LogEvent> {
        val logs = mutableListOf<String>()
        for (event in channel) when (event) {
            is LogMessage -> logs.add(event.message)
            is FlushRequest -> {
                // A copy is sent because the list is cleared right after, and handing over logs
                // itself would leave the caller with an empty list.
                event.completable.complete(logs.toMutableList())
                logs.clear()
            }
        }
    }

    /**
     * Sends a flush request carrying a fresh deferred, then suspends until the actor completes it
     * with every message queued before that request.
     */
    suspend fun getPendingLogsAndClear(): List<String> =
        CompletableDeferred<List<String>>().let {
            events.send(FlushRequest(it))
            it
        }.await()

    suspend fun addLog(message: String) {
        events.send(LogMessage(message))
    }

    private sealed class LogEvent
    private class LogMessage(val message: String) : LogEvent()
    private class FlushRequest(val completable: CompletableDeferred<List<String>>) : LogEvent()
}
