package com.drabenex.xmediator.core.domain.core

import android.os.SystemClock

interface TimeProvider {
    fun nowInMilliseconds(): Long
}

fun TimeProvider.nowInSeconds(): Long = nowInMilliseconds() / 1000

/** Wall-clock time: for timestamps that leave the device. */
class StandardClockTimeProvider : TimeProvider {
    override fun nowInMilliseconds(): Long = System.currentTimeMillis()
}

/** Monotonic time since boot, not counting deep sleep: for measuring durations. */
class UptimeClockTimeProvider : TimeProvider {
    override fun nowInMilliseconds(): Long = SystemClock.uptimeMillis()
}
