/*
 * Turns process lifecycle events into a flow of Foreground or Background values. Each collector
 * adds its own observer, on the main thread as the lifecycle requires, and removes that observer
 * when its collection ends.
 */
package com.drabenex.xmediator.core.domain.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

enum class AppVisibility {
    Foreground,
    Background,
}

enum class ViewVisibility {
    Shown,
    Hidden,
}

/** Whether the app is in the foreground (started) or not, from the process lifecycle. */
class AppVisibilityState {
    val appVisibilityFlow: Flow<AppVisibility> = callbackFlow {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val observer = LifecycleEventObserver { _, _ ->
            trySend(if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) AppVisibility.Foreground else AppVisibility.Background)
        }
        // Adding the observer replays events up to the current state, so a new collector gets a
        // first value at once.
        lifecycle.addObserver(observer)
        awaitClose { lifecycle.removeObserver(observer) }
    }.distinctUntilChanged().flowOn(Dispatchers.Main)
}
