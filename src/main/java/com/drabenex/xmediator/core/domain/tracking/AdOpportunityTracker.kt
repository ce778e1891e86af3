/*
 * Counts ready, not-ready and failed-show events for one ad opportunity and records when readiness
 * checks happened, measured from when the tracker was created. Every trackReady or trackNotReady
 * call records a check time. generateReport copies the counters without resetting them, so it can
 * be called many times while counting goes on.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.core.TimeProvider
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdOpportunityTracker(
    private val timeProvider: TimeProvider = DIComponent.timeMeasurementTimeProvider
) {
    private var isReadyCount = 0
    private var isNotReadyCount = 0
    private var failToShowCount = 0
    private var firstCheckTime: Duration? = null
    private var lastCheckTime: Duration? = null
    /**
     * Read once at construction, so all elapsed times count from when the tracker was created.
     */
    private val startTimeMillis: Duration = currentTime()

    private fun currentTime() =
        timeProvider.nowInMilliseconds().toDuration(DurationUnit.MILLISECONDS)

    private fun elapsedSinceStart() = currentTime() - startTimeMillis

    /**
     * Only the first call sets firstCheckTime; each call moves lastCheckTime. For example, with
     * creation at 1000 ms and checks at 1200 and 1500, first is 200 ms and last is 500 ms.
     */
    private fun recordCheckTime() {
        if (firstCheckTime == null) {
            firstCheckTime = elapsedSinceStart()
        }
        lastCheckTime = elapsedSinceStart()
    }

    fun generateReport(): AdOpportunityReport {
        return AdOpportunityReport(
            readyChecks = isReadyCount,
            notReadyChecks = isNotReadyCount,
            failToShows = failToShowCount,
            timeUntilFirstCheck = firstCheckTime,
            timeUntilLastCheck = lastCheckTime,
        )
    }

    fun trackNotReady() {
        isNotReadyCount++
        recordCheckTime()
    }

    fun trackReady() {
        isReadyCount++
        recordCheckTime()
    }

    /**
     * Failed shows are counted but leave the check times untouched.
     */
    fun trackFailToShow() {
        failToShowCount++
    }
}
