package com.drabenex.xmediator.core.domain.buffer.utils

import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A pausable timer that executes a callback after a specified delay.
 *
 * @property coroutineContext The coroutine context used for launching the timer job
 * @property interval The time interval in milliseconds between tick updates (default: 200ms)
 */
class Timer(
    private val coroutineContext: CoroutineContext,
    private val interval: Long = 200L
) {

    private var callback: (suspend () -> Unit)? = null

    /**
     * Current remaining time in milliseconds.
     *
     * This is the time left until the scheduled callback will be executed.
     */
    val remainingTime: AtomicLong = AtomicLong(0)

    private var job: Job? = null
    /**
     * Starts true, so schedule launches at once. After pause, schedule only stores the time and
     * callback until resume.
     */
    private var running = true

    /**
     * Cancels the current timer.
     */
    fun cancel() {
        callback = null
        remainingTime.set(0)
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    /**
     * Pauses the current timer.
     *
     * The remaining time and the callback are kept, so the timer can be resumed later.
     */
    fun pause() {
        running = false
        // Remaining time drops only after a full tick, so a partly elapsed tick is counted again
        // after resume.
        job?.cancel()
    }

    /**
     * Resumes a paused timer.
     *
     * Has no effect if the timer is still running or has already been canceled.
     */
    fun resume() {
        running = true
        if (job?.isActive == true) return
        callback?.let { schedule(remainingTime.get(), it) }
    }

    /**
     * Schedules a callback to be executed after the specified time.
     *
     * @param time The delay in milliseconds before executing the callback
     * @param callback The suspending function to execute when the timer expires
     */
    fun schedule(time: Long, callback: suspend () -> Unit) {
        job?.cancel()
        remainingTime.set(time)
        this.callback = callback
        if (running) {
            job = CoroutineScope(coroutineContext).launch {
                // Counts down in whole interval steps, so 500 ms at 200 ms waits three ticks, 600
                // ms in all. A time of zero or less fires right away.
                while (remainingTime.get() > 0) {
                    delay(interval)
                    remainingTime.addAndGet(-interval)
                }
                callback()
                // Clears the callback so that a later resume does not run it again, unless the
                // timer was scheduled again in the meantime.
                if (job === this@launch.coroutineContext[Job]) cancel()
            }
        }
    }

}
