/*
 * Contract for a network SDK: isInitialized reports its state and initialize starts it. Both take
 * the same params map, and both report problems as an AdapterLoadError.
 */
package com.drabenex.xmediator.core.domain.mediation.adapters

import android.app.Activity
import android.content.Context
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import java.lang.ref.WeakReference

/** A network SDK the mediation loads by class name and starts once. */
interface InitializableNetwork {
    suspend fun isInitialized(params: Map<String, Any>, context: Context): Either<AdapterLoadError, Boolean>

    suspend fun initialize(
        params: Map<String, Any>,
        context: Context,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, Unit>
}
