/*
 * Keeps a rolling count of crashes and forwards external properties to Crashlytics and Bugsnag.
 * initialize launches a background job that stores the repository, deletes crash events older than
 * the cutoff, records one crash event if Crashlytics reports a crash on the previous run, and then
 * publishes the stored crash count. The count goes both into the report map and into
 * DeviceProperties as a custom property. Property forwarding runs on a separate single-threaded
 * scope, so the helpers are never called concurrently.
 */
package com.drabenex.xmediator.healthcheck.infrastructure.trackers

import com.drabenex.android.xmediator.device_properties.DeviceProperties
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.utils.getEpochDaysFromNow
import com.drabenex.xmediator.healthcheck.HealthTracker
import com.drabenex.xmediator.healthcheck.domain.EventType
import com.drabenex.xmediator.healthcheck.domain.ExternalProperty
import com.drabenex.xmediator.healthcheck.domain.ExternalTracker
import com.drabenex.xmediator.healthcheck.domain.HealthCheckRepository
import com.drabenex.xmediator.healthcheck.infrastructure.database.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Records crashes detected on the previous execution and forwards external properties to Firebase and Bugsnag.
 * Initialization runs on this tracker's own scope.
 */
internal class CrashTracker(
    private val maxRecordDays: Int = 7,
    private val timeProvider: TimeProvider = DIComponent.standardClockTimeProvider
) : ExternalTracker {

    /**
     * Assigned only inside the job launched by initialize, before any method here reads it.
     */
    private lateinit var repository: HealthCheckRepository
    private val crashKey: String = Key.TOTAL_CRASH.name.lowercase(Locale.US)
    private val crashEventType = EventType.CRASH.ordinal
    /**
     * Starts true; the compareAndSet in recordPreviousCrash flips it, so each instance records at
     * most one crash event even if initialize runs twice.
     */
    private val crashNotRecorded = AtomicBoolean(true)
    /**
     * Holds 0 until updateCrashCountProperty runs, so getReport called earlier reports zero
     * crashes.
     */
    private var report: Pair<String, Any> = Pair(crashKey, 0)
    private val bugsnagHelper: BugsnagHelper = BugsnagHelper()
    private val firebaseHelper: FirebaseHelper = FirebaseHelper()

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * limitedParallelism(1) runs forwarding jobs one at a time on the IO pool.
     */
    private val propertyScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    private suspend fun recordPreviousCrash() {
        // The crash check runs first, so the flag is consumed only when a crash was actually
        // detected.
        if (crashedOnPreviousExecution() && crashNotRecorded.compareAndSet(true, false)) {
            repository.addEvent(
                Event(type = crashEventType, extraData = null, timestamp = timeProvider.nowInMilliseconds())
            )
            HealthTracker.logger("Crash detected on previous execution")
        }
    }

    private suspend fun updateCrashCountProperty() {
        // A null count from the repository is treated as 0.
        val crashCount = repository.getEventCountByType(crashEventType) ?: 0
        report = report.copy(second = crashCount)
        DeviceProperties.addCustomProperty(Pair(crashKey, crashCount), InfoLevel.UNSET)
    }

    /**
     * Returns once the job is launched, without waiting for the cleanup or the count to finish.
     */
    override suspend fun initialize(repository: HealthCheckRepository) {
        scope.launch {
            this@CrashTracker.repository = repository

            // The cutoff is derived from maxRecordDays, which defaults to 7, and only crash events
            // are deleted with it.
            val oldestRecord = Calendar.getInstance().getEpochDaysFromNow(maxRecordDays)
            repository.deleteOutdatedEvents(timestamp = oldestRecord, type = crashEventType)

            // Recording comes before counting, so a crash from the previous run is included in the
            // published count.
            recordPreviousCrash()
            updateCrashCountProperty()
        }
    }

    private fun reportToBugsnag(externalProperty: ExternalProperty) {
        bugsnagHelper.addMetadata(externalProperty.key, externalProperty.value)
    }

    private fun reportToFirebase(externalProperty: ExternalProperty) {
        firebaseHelper.setCustomKey(externalProperty.key, externalProperty.value)
    }

    private fun crashedOnPreviousExecution() = firebaseHelper.didCrashOnPreviousExecution()

    override fun addExternalProperty(externalProperty: ExternalProperty) {
        propertyScope.launch {
            reportToFirebase(externalProperty)
            reportToBugsnag(externalProperty)
        }
    }

    /**
     * Returns a single-entry map from the crash key to the latest count.
     */
    override fun getReport() = mapOf(report)
}
