package com.drabenex.xmediator.core.utils

import com.drabenex.xmediator.core.domain.core.StandardClockTimeProvider
import java.util.Calendar

private val clockTimeProvider by lazy { StandardClockTimeProvider() }

/**
 * Subtracts whole hours as Long milliseconds from the current time, e.g. 2 gives now minus
 * 7,200,000 ms.
 */
val epochHoursFromNow: (hours: Int) -> Long = { hours ->
    clockTimeProvider.nowInMilliseconds() - (hours * 3600000L)
}

fun Calendar.getEpochDaysFromNow(days: Int): Long {
    // This mutates the receiver Calendar itself.
    this.add(Calendar.DAY_OF_YEAR, -days)
    return this.timeInMillis
}
