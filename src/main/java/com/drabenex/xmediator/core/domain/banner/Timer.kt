/*
 * Counts a time down in interval steps on a coroutine, then runs a callback. schedule stores the
 * time and callback and launches the countdown only while running is true. pause clears running
 * and cancels the job but keeps remainingTime and the callback, so resume restarts from what is
 * left. cancel drops both.
 */
package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext

class Timer(
    private val context: CoroutineContext,
    private val interval: Long = 200L,
    private val taskName: String,
    private val uuid: String,
) {

    private var job: Job? = null
    val remainingTime = AtomicLong(0)
    private var callback: (() -> Unit)? = null

    private var running: Boolean = true

    fun cancel() {
        callback = null
        remainingTime.set(0)
        if (job?.isActive == true) {
            log { "$taskName has been stopped" }
            job?.cancel()
        }
    }

    fun pause() {
        log { "$taskName is now paused" }
        running = false
        // A step cut off mid-delay is not subtracted, so resuming waits a full interval again.
        job?.cancel()
    }

    fun resume() {
        log { "$taskName is now resumed" }
        running = true
        if (job?.isActive == true) return
        // An active countdown is left alone; without a callback nothing is rescheduled.
        callback?.let { schedule(remainingTime.get(), it) }
    }

    /**
     * Each step subtracts a full interval after its delay, so 450 at interval 200 fires after
     * three steps (450, 250, 50, then -150), about 600 ms.
     */
    fun schedule(time: Long, callback: () -> Unit) {
        job?.cancel()
        remainingTime.set(time)
        this.callback = callback

        if (running) {
            log { "Scheduling $taskName in $time ms" }
            job = CoroutineScope(context).launch {
                while (remainingTime.get() > 0) {
                    delay(interval)
                    remainingTime.addAndGet(-interval)
                }
                log { "Triggering $taskName..." }
                callback()
                // Clears the callback so a later resume does not fire it a second time, unless the
                // timer was scheduled again in the meantime.
                if (job === this@launch.coroutineContext[Job]) cancel()
            }
        }
    }

    private fun log(message: () -> String) {
        XMediatorLogger.debug(Category.banner) {
            "($uuid) ${message()}"
        }
    }
}
