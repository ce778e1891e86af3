/*
 * Runs a single delayed callback on a coroutine scope and freezes its countdown while the app is
 * in the background. Visibility changes from the shared flow drive pause and resume, while
 * schedule starts a loop that subtracts the tick interval from remainingTime until it reaches
 * zero. pendingTask, job, remainingTime and running are the shared state: pause keeps the task and
 * remaining time so resume can relaunch it. After firing, or on cancel, both are cleared, so a
 * later resume does nothing.
 */
package com.drabenex.xmediator.core.domain.core

import com.drabenex.xmediator.core.domain.banner.AppVisibility
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class AppVisibilityAwareTimer(
    private val coroutineScope: CoroutineScope,
    private val interval: Long = 200,
    private val taskName: String,
    private val uuid: String,
    appVisibilityState: AppVisibilityState = AppVisibilityState()
) {

    /**
     * Collection is launched on the given scope, so visibility events keep arriving for as long as
     * that scope lives.
     */
    init {
        appVisibilityState
            .appVisibilityFlow
            .onEach {
                when (it) {
                    AppVisibility.Foreground -> resume()
                    AppVisibility.Background -> pause()
                    else -> {}
                }
            }.launchIn(coroutineScope)
    }

    private var pendingTask: (() -> Unit)? = null
    private var job: Job? = null
    /**
     * Counts down in whole interval steps, so the wait rounds up: 450 ms with a 200 ms interval
     * goes 250, 50, -150 and fires after 600 ms.
     */
    val remainingTime = AtomicLong(0)
    private var running = true

    fun cancel() {
        pendingTask = null
        remainingTime.set(0)
        if (job?.isActive == true) {
            log { "$taskName has been stopped" }
            job?.cancel()
        }
    }

    /**
     * The pending task and remaining time are kept, so resume continues from where the countdown
     * stopped.
     */
    fun pause() {
        log { "$taskName is now paused" }
        running = false
        job?.cancel()
    }

    fun resume() {
        log { "$taskName is now resumed" }
        running = true
        // Returning here stops a second countdown loop from running alongside an active job.
        if (job?.isActive == true) {
            return
        }
        pendingTask?.let {
            schedule(remainingTime.get(), it)
        }
    }

    fun schedule(delayMillis: Long, callback: () -> Unit) {
        job?.cancel()
        remainingTime.set(delayMillis)
        pendingTask = callback
        // When paused, the task is only stored; the next resume launches it with the full delay.
        if (running) {
            log { "Scheduling $taskName in $delayMillis ms" }
            job = coroutineScope.launch {
                while (remainingTime.get() > 0) {
                    delay(interval)
                    remainingTime.addAndGet(-interval)
                }
                log { "Triggering $taskName..." }
                callback.invoke()
                // Clears the finished task so a later resume cannot run it again.
                cancel()
            }
        }
    }

    private fun log(value: () -> String) {
        XMediatorLogger.debug(Category.banner) {
            val message = value.invoke()
            "($uuid) $message"
        }
    }
}
