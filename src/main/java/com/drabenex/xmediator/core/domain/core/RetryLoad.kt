/*
 * Schedules retries on the visibility-aware timer, growing the wait on each call until it hits the
 * configured maximum. reset cancels any pending retry and restarts the sequence.
 */
package com.drabenex.xmediator.core.domain.core

import kotlin.math.min

internal class RetryLoad(
    private val configuration: RetryLoadConfiguration.Enabled,
    private val timer: AppVisibilityAwareTimer
) {

    private var currentDelay: Long = 0

    /**
     * With the banner defaults the delays are 5000, 10000, 20000, 40000, 80000, then 120000 ms.
     */
    private fun advanceDelay() {
        currentDelay = if (currentDelay == 0L) {
            configuration.initialDelay.toLong()
        } else {
            (currentDelay * configuration.multiplier).toLong()
        }
        // The cap keeps the delay at maxDelay once growth passes it, for example 80000 doubled is
        // cut to 120000.
        currentDelay = min(currentDelay, configuration.maxDelay.toLong())
    }

    operator fun invoke(callback: () -> Unit) {
        advanceDelay()
        timer.schedule(currentDelay, callback)
    }

    /**
     * Without clearing currentDelay, the next retry would continue the longer backoff.
     */
    fun reset() {
        timer.cancel()
        currentDelay = 0
    }
}
