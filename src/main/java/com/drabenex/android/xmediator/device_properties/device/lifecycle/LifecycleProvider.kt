/*
 * Reports whether the app process is in the foreground and which lifecycle stage it is in. The
 * state is read from ProcessLifecycleOwner fresh on every getInfoMap call. The infoLevel argument
 * is ignored, so every level gets the same two entries. initialize and close do nothing.
 */
package com.drabenex.android.xmediator.device_properties.device.lifecycle

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.drabenex.android.xmediator.device_properties.domain.AppVisibility
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.LifecycleStatus
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider
import com.drabenex.android.xmediator.device_properties.domain.key
import java.util.Locale

internal class LifecycleProvider : PropertyProvider {
    /**
     * Only RESUMED counts as foreground; a process that is STARTED but not resumed reports
     * background.
     */
    private fun Lifecycle.State.toAppVisibility(): AppVisibility = when {
        isAtLeast(Lifecycle.State.RESUMED) -> AppVisibility.FOREGROUND
        else -> AppVisibility.BACKGROUND
    }

    /**
     * Checks run from the highest state down, so the first match wins. STARTED maps to PAUSED, and
     * INITIALIZED or DESTROYED fall through to UNKNOWN.
     */
    private fun Lifecycle.State.toLifecycleStatus(): LifecycleStatus = when {
        isAtLeast(Lifecycle.State.RESUMED) -> LifecycleStatus.RESUMED
        isAtLeast(Lifecycle.State.STARTED) -> LifecycleStatus.PAUSED
        isAtLeast(Lifecycle.State.CREATED) -> LifecycleStatus.CREATED
        else -> LifecycleStatus.UNKNOWN
    }

    override fun getInfoMap(infoLevel: InfoLevel): Map<String, Any> {
        val processLifecycle = ProcessLifecycleOwner.get()
        val lifecycle = processLifecycle.lifecycle
        val state = lifecycle.currentState
        val visibility = state.toAppVisibility()
        val status = state.toLifecycleStatus()
        // Lowercasing with Locale.US keeps the result independent of the device locale, for
        // example FOREGROUND becomes "foreground".
        return mapOf<String, Any>(
            key(Key.LIFECYCLE_APP_VISIBILITY) to visibility.name.lowercase(Locale.US),
            key(Key.LIFECYCLE_STATUS) to status.name.lowercase(Locale.US)
        )
    }

    override fun close() {
    }

    override fun initialize(application: Application) {
    }
}
