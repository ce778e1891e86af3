/*
 * Assembles a ResolveWaterfallInterface for a placement through DIComponent. When the caller gives
 * no LoadResultNotifier, it supplies a default NotifierService built for the same placement and
 * uuid.
 */
package com.drabenex.xmediator.core.domain.buffer.utils

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.buffer.entities.Placement
import com.drabenex.xmediator.core.domain.tracking.LoadResultNotifier
import com.drabenex.xmediator.core.domain.tracking.NotifierService
import com.drabenex.xmediator.core.domain.waterfall.actions.ResolveWaterfallInterface
import java.lang.ref.WeakReference

internal object ResolveWaterfallFactory {

    /**
     * Used only as the fallback below. The notifier is keyed by the same placement id, ad type and
     * uuid as the waterfall it is paired with.
     */
    private fun createNotifier(placement: Placement, uuid: String): NotifierService =
        DIComponent.createNotifierService(
            placementId = placement.placementId,
            adType = placement.adType,
            uuid = uuid
        )

    /**
     * A non-null loadResultNotifier is passed through unchanged. A null one makes createNotifier
     * run once per invocation, so each such call asks DIComponent for its own notifier.
     */
    internal fun createResolveWaterfall(
        placement: Placement,
        uuid: String,
        application: Application,
        weakReference: WeakReference<Activity>,
        loadResultNotifier: LoadResultNotifier?,
        isTest: Boolean,
        verbose: Boolean
    ): ResolveWaterfallInterface = DIComponent.createResolveWaterfall(
        placement.placementId,
        placement.adType,
        uuid,
        isTest,
        verbose,
        application,
        weakReference,
        loadResultNotifier = loadResultNotifier ?: createNotifier(placement, uuid)
    )

}
