/*
 * Keeps a session identifier and replaces it with a new UUID when the app comes back from the
 * background after at least the inactivity timeout. A coroutine on the main dispatcher collects
 * the visibility flow. A Background value records the uptime-based time. Any other value compares
 * the time elapsed since then against the timeout. On expiry it regenerates the id and notifies
 * the registered observers.
 */
package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.domain.banner.AppVisibility
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.core.UptimeClockTimeProvider
import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.infrastructure.providers.DefaultUUIDGenerator
import com.drabenex.xmediator.core.infrastructure.providers.DataStoreXIfaProvider.UUIDGenerator
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class SessionManager(
    private val uuidGenerator: UUIDGenerator = DefaultUUIDGenerator(),
    private val timeProvider: TimeProvider = UptimeClockTimeProvider(),
    appVisibilityState: AppVisibilityState = AppVisibilityState(),
    dispatchers: CoroutineDispatchers,
) {
    var sessionId = uuidGenerator.generate()
        private set

    private var inactiveSessionTimeout = 1800.seconds // 30 minutes
    /**
     * Null until the first Background event; while it is null, foreground events never reset the
     * session.
     */
    private var backgroundedAt: Duration? = null
    private val sessionChangeObservers = mutableSetOf<SessionChangeObserver>()
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.main)

    init {
        appVisibilityState.appVisibilityFlow.onEach { appState ->
            when (appState) {
                AppVisibility.Background -> recordBackgroundTime()
                else -> checkSessionExpiry()
            }
        }.launchIn(scope)
    }

    fun addSessionChangeObserver(sessionChangeObserver: SessionChangeObserver) {
        sessionChangeObservers.add(sessionChangeObserver)
    }

    /**
     * A null argument keeps the current timeout, which is 1800 seconds unless it was set earlier.
     */
    internal fun updateInactiveSessionTime(inactiveSessionTime: Duration?) {
        inactiveSessionTime?.let { inactiveSessionTimeout = it }
    }

    private fun recordBackgroundTime() {
        backgroundedAt = currentTime()
    }

    private fun checkSessionExpiry() {
        if (XMediatorToggles.clientSessionResetDisabled) return

        // The stamp is not cleared after a check, so later non-Background events measure from the
        // same stamp until the next Background event.
        backgroundedAt?.let { backgroundedAt ->
            val timeInBackground = currentTime() - backgroundedAt
            // Example: backgrounded at 1,000,000 ms and foregrounded at 2,800,000 ms gives 1800 s,
            // which equals the default timeout and so starts a new session.
            if (timeInBackground >= inactiveSessionTimeout) {
                sessionId = uuidGenerator.generate()
                XMediatorLogger.info(Category.init) { "New session $sessionId after spending $timeInBackground in background. Inactive time is $inactiveSessionTimeout " }
                // Observers run after sessionId is updated, so they read the new value; the set
                // ignores duplicate registrations of the same observer.
                sessionChangeObservers.forEach { it.sessionChanged() }
            }
        }
    }

    private fun currentTime(): Duration = timeProvider.nowInMilliseconds().milliseconds
}
