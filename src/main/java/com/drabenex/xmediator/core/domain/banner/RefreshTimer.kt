package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext

/**
 * A timer that allows to pause the execution if needed and go on later.
 *
 * @param context The coroutine context the timer runs in; it is cancelled when the timer is cancelled
 * @param taskName The name associated with the task, to help on logging/debug
 * @param uuid An identifier included in every log message of this timer
 * @param interval Interpolation value, represents step size when time is being decreased.
 * @param visibilityFlow A Flow whose values resume (true) or pause (false) the timer
 */
class RefreshTimer(
    private val context: CoroutineContext,
    private val taskName: String,
    private val uuid: String,
    private val interval: Long = 200L,
    visibilityFlow: kotlinx.coroutines.flow.Flow<Boolean>,
) {

    /**
     * Cancelling this scope also stops the visibility collector started in init, so a cancelled
     * timer no longer reacts to pause or resume.
     */
    private val scope = CoroutineScope(context)
    private var job: Job? = null
    val remainingTime = AtomicLong(0)
    private var callback: (() -> Unit)? = null

    /**
     * Starts true, so a schedule made before any visibility value arrives begins counting at once.
     */
    private var running: Boolean = true
    var completed: Boolean = false
        private set

    init {
        visibilityFlow
            // only react when the visibility actually changes
            .distinctUntilChanged()
            .onEach {
                if (it) {
                    resume()
                } else {
                    pause()
                }
            }.launchIn(scope)
    }

    fun cancel() {
        callback = null
        remainingTime.set(0)
        if (job?.isActive == true) {
            log { "$taskName has been stopped" }
            job?.cancel()
        }
        context.cancel()
    }

    fun forceCompletion() {
        completed = true
        callback?.invoke()
        cancel()
    }

    fun pause() {
        log { "$taskName is now paused" }
        running = false
        job?.cancel()
    }

    fun resume() {
        log { "$taskName is now resumed" }
        running = true
        if (job?.isActive == true) return
        // Does nothing until subscribe has set a callback; a paused timer then picks up from
        // whatever time was left.
        callback?.let { schedule(remainingTime.get()) }
    }

    fun schedule(time: Long) {
        // Only one countdown may run; a new schedule restarts from the given time.
        job?.cancel()
        remainingTime.set(time)
        completed = false

        // While paused, only the time is stored; resume launches the countdown later.
        if (running) {
            log { "Scheduling $taskName in $time ms" }
            job = scope.launch {
                // Counts down in whole steps, so it can overshoot: schedule(500) with interval 200
                // waits 600 ms and leaves -100.
                while (remainingTime.get() > 0) {
                    delay(interval)
                    remainingTime.addAndGet(-interval)
                }
                log { "Triggering $taskName..." }
                callback?.invoke()
                completed = true
                // Clears the callback and cancels the context, so the timer fires at most once.
                cancel()
            }
        }
    }

    fun subscribe(callback: () -> Unit) {
        // A late subscriber is still notified of a completion it missed; the new callback replaces
        // any earlier one.
        if (completed) callback()
        this.callback = callback
    }

    private fun log(message: () -> String) {
        XMediatorLogger.debug(Category.banner) {
            "($uuid) ${message()}"
        }
    }
}
