package com.drabenex.xmediator.core

import com.drabenex.xmediator.core.domain.core.AppVisibilityAwareTimer
import com.drabenex.xmediator.core.domain.core.RetryLoad
import com.drabenex.xmediator.core.domain.core.RetryLoadConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The waits between retried loads: start, grow by the multiplier, stop at the cap, start over on reset. */
@RunWith(RobolectricTestRunner::class)
class RetryLoadTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    // An interval far longer than the test, so the countdown never ticks while it is read.
    private val timer = AppVisibilityAwareTimer(scope, interval = 3_600_000, taskName = "retry", uuid = "test")

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun delaysGrowUpToTheCapAndResetStartsOver() {
        val retry = RetryLoad(RetryLoadConfiguration.Enabled(initialDelay = 1000, multiplier = 1.5f, maxDelay = 3000), timer)

        val delays = (1..5).map {
            retry {}
            timer.remainingTime.get()
        }
        // A fractional multiplier grows the delay too: 1.5 is not cut down to 1.
        assertEquals(listOf(1000L, 1500L, 2250L, 3000L, 3000L), delays)

        retry.reset()
        assertEquals(0L, timer.remainingTime.get())
        retry {}
        assertEquals(1000L, timer.remainingTime.get())
    }
}
