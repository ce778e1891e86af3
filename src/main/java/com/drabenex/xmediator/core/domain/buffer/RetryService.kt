package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.domain.banner.AppVisibility
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.buffer.utils.Timer
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import ha.k0_2
import ha.l0_2
import ha.r2_2
import ka.h_2

class RetryService(
    appVisibility: AppVisibilityState,
    dispatchers: CoroutineDispatchers,
    private val timers: MutableList<Timer> = mutableListOf()
) {

    /**
     * Timers run in this scope's context, on the main dispatcher, and visibility changes are
     * collected here too.
     */
    private val scope: k0_2 = l0_2.a(r2_2.b(null, 1, null) + dispatchers.main)

    init {
        // Timers are paused while the app is in background and resumed otherwise.
        h_2.x(
            h_2.z(appVisibility.appVisibilityFlow) { appVisibility: AppVisibility ->
                if (appVisibility == AppVisibility.Background) {
                    pauseTimers()
                } else {
                    resumeTimers()
                }
            },
            scope
        )
    }

    private fun pauseTimers() {
        timers.forEach { it.pause() }
    }

    private fun resumeTimers() {
        timers.forEach { it.resume() }
    }

    /**
     * Each call creates its own timer, and that timer follows the app's background and foreground
     * state.
     */
    suspend fun doOnRetry(timeout: Long, action: suspend () -> Unit) {
        val timer = Timer(scope.coroutineContext)
        timer.schedule(timeout) {
            // The timer drops itself from the list before running the action, so later pause and
            // resume calls skip timers that have already fired.
            timers.remove(timer)
            action()
        }
        timers.add(timer)
    }
}
