package com.drabenex.xmediator.core.domain.core

import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Tracks one shared timeout budget across successive runs instead of giving each run the full
 * timeout.
 */
class TimeControl(
    private val timeout: Duration,
    private val timeProvider: TimeProvider
) {

    /**
     * Total time of all runs so far; it is never reset.
     */
    private var elapsedMillis: Long = 0

    suspend fun <T> run(
        loadError: AdapterLoadError = AdapterLoadError.Timeout,
        block: suspend () -> Either<AdapterLoadError, T>
    ): Either<AdapterLoadError, T> {
        val start = timeProvider.nowInMilliseconds()
        // Only the part of the timeout not yet consumed by earlier runs is available
        val duration = timeout - (Duration.fromMilliseconds(elapsedMillis))
        val result = runWithTimeout(duration, { block() }, loadError)
        val end = timeProvider.nowInMilliseconds()
        // A run that times out still counts, so a 5000 ms timeout with a first run of 3000 ms
        // leaves 2000 ms for the next.
        elapsedMillis += (end - start)
        return result
    }

    // Falls back to loadError when block does not finish in time
    private suspend fun <T> runWithTimeout(
        timeout: Duration,
        block: suspend () -> Either<AdapterLoadError, T>,
        loadError: AdapterLoadError
    ): Either<AdapterLoadError, T> =
        withTimeoutOrNull(timeout.inMilliseconds()) { block() } ?: error(loadError)

    fun elapsedTime() = Duration.fromMilliseconds(elapsedMillis)
}
