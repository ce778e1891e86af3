/*
 * Counts ANRs reported by a watchdog, saves each one as an event and publishes the running total
 * as a custom device property. initialize must run first: it stores the repository, removes
 * outdated ANR events, loads the stored count into an atomic counter and only then starts the
 * watchdog. The watchdog listener hands each ANR to a coroutine on the given context, which saves
 * an event and increments that counter. getReport reads the same counter.
 */
package com.drabenex.xmediator.healthcheck.infrastructure.trackers

import androidx.annotation.VisibleForTesting
import com.drabenex.android.xmediator.device_properties.DeviceProperties
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.utils.getEpochDaysFromNow
import com.drabenex.xmediator.healthcheck.domain.EventType
import com.drabenex.xmediator.healthcheck.domain.HealthCheckRepository
import com.drabenex.xmediator.healthcheck.domain.Tracker
import com.drabenex.xmediator.healthcheck.infrastructure.database.Event
import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

internal class AnrTracker(
    private val anrTimeout: Int = 6000,
    private val maxRecordDays: Int = 7,
    private val anrWatchDog: ANRWatchDog = ANRWatchDog(anrTimeout),
    coroutineScope: CoroutineContext = Dispatchers.IO,
    private val logger: (String) -> Unit,
    private val timeProvider: TimeProvider = DIComponent.standardClockTimeProvider
) : Tracker {

    /**
     * Assigned in initialize before the watchdog is started.
     */
    private lateinit var healthCheckRepository: HealthCheckRepository
    private val metricName = Key.TOTAL_ANR.name.lowercase(Locale.US)
    private val eventType = EventType.ANR.ordinal
    /**
     * Shared by the listener coroutines and getReport; being atomic, concurrent increments are not
     * lost.
     */
    private val anrCount = AtomicInteger(0)
    private val scope = CoroutineScope(coroutineScope)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var anrListener: ANRWatchDog.ANRListener = ANRWatchDog.ANRListener { anrError -> onAnrDetected(anrError) }

    private suspend fun cleanOutdatedEvents() {
        val currentDate = Calendar.getInstance()
        // The cutoff is derived from maxRecordDays (7 by default) and passed to the repository
        // together with the ANR event type.
        val pastDate = currentDate.getEpochDaysFromNow(maxRecordDays)
        healthCheckRepository.deleteOutdatedEvents(pastDate, eventType)
    }

    private suspend fun refreshAnrCount() {
        // The repository returns null when the count query fails, and that is treated as zero
        // ANRs.
        val count = healthCheckRepository.getEventCountByType(eventType) ?: 0
        anrCount.set(count)
        DeviceProperties.addCustomProperty(metricName to anrCount.get(), InfoLevel.UNSET)
    }

    private fun startWatchDog() {
        anrWatchDog
            .setIgnoreDebugger(true)
            .setANRListener(anrListener)
            .start()
    }

    private suspend fun recordAnr(anrError: ANRError?) {
        val event = Event(
            type = eventType,
            timestamp = timeProvider.nowInMilliseconds(),
            extraData = null,
        )
        healthCheckRepository.addEvent(event)
        DeviceProperties.addCustomProperty(
            metricName to anrCount.incrementAndGet(),
            InfoLevel.UNSET
        )
        // The message is empty when the watchdog supplies no error.
        logger("ANR detected: ${anrError?.message ?: ""}")
    }

    override suspend fun initialize(healthCheckRepository: HealthCheckRepository) {
        this.healthCheckRepository = healthCheckRepository
        // Order matters: pruning before counting keeps the loaded total limited to retained
        // events, and starting the watchdog last keeps an early ANR increment from being
        // overwritten by the set in refreshAnrCount.
        cleanOutdatedEvents()
        refreshAnrCount()
        startWatchDog()
    }

    private fun onAnrDetected(anrError: ANRError?) {
        // The suspending database write runs in a coroutine instead of on the watchdog's own
        // thread.
        scope.launch { recordAnr(anrError) }
    }

    private fun getAnrEntry(): Pair<String, Int> {
        val metricName = Key.TOTAL_ANR.name.lowercase(Locale.US)
        return metricName to anrCount.get()
    }

    /**
     * Gives a single-entry map, for example "total_anr" to 3 after three ANRs have been recorded.
     */
    override fun getReport(): Map<String, Any> = mapOf(
        getAnrEntry()
    )
}
