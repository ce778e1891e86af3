/*
 * Runs delayed retry actions on timers built from the main-dispatcher scope. It pauses every
 * registered timer while the app is in background and resumes them otherwise. A timer stays in the
 * shared list from scheduling until its action starts.
 */
package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.domain.banner.AppVisibility
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.buffer.utils.Timer
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RetryService(
    appVisibility: AppVisibilityState,
    dispatchers: CoroutineDispatchers,
    private val timers: MutableList<Timer> = mutableListOf()
) {

    /**
     * SupervisorJob keeps a failure in one child coroutine from cancelling the scope's other
     * children.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.main)

    init {
        // Timers are paused while the app is in background and resumed otherwise.
        appVisibility.appVisibilityFlow.onEach { appVisibility: AppVisibility ->
            if (appVisibility == AppVisibility.Background) {
                pauseTimers()
            } else {
                resumeTimers()
            }
        }.launchIn(scope)
    }

    private fun pauseTimers() {
        // The list is copied under the lock and paused outside it, so timers removing themselves
        // concurrently never alter the list being iterated.
        synchronized(timers) { timers.toList() }.forEach { it.pause() }
    }

    private fun resumeTimers() {
        synchronized(timers) { timers.toList() }.forEach { it.resume() }
    }

    suspend fun doOnRetry(timeout: Long, action: suspend () -> Unit) {
        val timer = Timer(scope.coroutineContext)
        timer.schedule(timeout) {
            synchronized(timers) { timers.remove(timer) }
            action()
        }
        synchronized(timers) { timers.add(timer) }
    }
}
