/*
 * Starts AnrTracker on a real ANRWatchDog and the Room-backed health-check repository, fires the
 * watchdog's listener by hand, then polls the repository until the ANR count rises by one. It
 * checks the stored count, the tracker's report total and the logged line. It then stops the
 * watchdog and removes what it added.
 */
package com.drabenex.xmediator.healthcheck

import com.drabenex.android.xmediator.device_properties.DeviceProperties
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.xmediator.healthcheck.domain.EventType
import com.drabenex.xmediator.healthcheck.infrastructure.database.HealthCheckDatabase
import com.drabenex.xmediator.healthcheck.infrastructure.database.HealthCheckRoomRepository
import com.drabenex.xmediator.healthcheck.infrastructure.trackers.AnrTracker
import com.github.anrwatchdog.ANRWatchDog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ANR capture: the watchdog is armed by the tracker's start, and a detected ANR is stored and counted. */
@RunWith(RobolectricTestRunner::class)
class AnrTrackerTest {

    @Test
    fun anAnrIsStoredInTheHealthCheckDatabaseAndCountedInTheReport() = runBlocking {
        val repository = HealthCheckRoomRepository(HealthCheckDatabase.getInstance(RuntimeEnvironment.getApplication()))
        // A 60 s timeout, far longer than the test runs, so the only ANR is the one fired by hand.
        val watchDog = ANRWatchDog(60_000)
        val logs = ArrayList<String>()
        // Unconfined runs the recording on the calling thread up to its first suspension; the
        // logger collects lines for the check below.
        val tracker = AnrTracker(anrWatchDog = watchDog, coroutineScope = Dispatchers.Unconfined, logger = { logs.add(it) })

        tracker.initialize(repository)
        assertTrue(watchDog.isAlive)
        // Rows left by earlier runs are allowed for, and a null count counts as 0.
        val before = repository.getEventCountByType(EventType.ANR.ordinal) ?: 0

        // The listener is called with a null error, which is why the expected log line ends empty.
        tracker.anrListener.onAppNotResponding(null)

        // recording runs on the tracker's scope, over the database's own executor
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to 10 s; the asserts below report any timeout.
        while (repository.getEventCountByType(EventType.ANR.ordinal) != before + 1 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
        assertEquals(before + 1, repository.getEventCountByType(EventType.ANR.ordinal))
        assertEquals(before + 1, tracker.getReport()["total_anr"])
        assertEquals(listOf("ANR detected: "), logs)
        // Ends the watchdog thread that initialize started.
        watchDog.interrupt()
        // the database and the total are process-wide: later tests start from none
        repository.deleteOutdatedEvents(Long.MAX_VALUE, EventType.ANR.ordinal)
        DeviceProperties.addCustomProperty("total_anr" to 0, InfoLevel.UNSET)
    }
}
