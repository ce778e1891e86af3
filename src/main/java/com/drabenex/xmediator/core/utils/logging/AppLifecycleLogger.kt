package com.drabenex.xmediator.core.utils.logging

import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Logs each time the app goes to the foreground or the background. */
class AppLifecycleLogger(private val appVisibilityState: AppVisibilityState = AppVisibilityState()) {
    private var subscription: Job? = null

    /** Starts logging and returns at once; a second call keeps the first subscription. */
    suspend fun subscribeToLifecycleEvents() {
        if (subscription != null) return
        subscription = appVisibilityState.appVisibilityFlow
            .onEach { XMediatorLogger.debug(category) { "App is in $it" } }
            .launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }

    private companion object {
        val category = Category("APP-LIFECYCLE")
    }
}
