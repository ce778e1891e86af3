/*
 * Contract for a buffer of ads: start takes the buffer configuration and the host activity, and
 * getAdBuffered hands back a loaded waterfall for a placement or the reason it failed.
 */
package com.drabenex.xmediator.core.domain.buffer

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.domain.buffer.entities.BufferConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.tracking.AdOpportunityTracker
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallFailure
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded
import java.lang.ref.WeakReference

interface AdBufferService {
    /**
     * Returns Either a WaterfallFailure or a WaterfallLoaded. The activity is held weakly, so it
     * can still be collected while the call suspends.
     */
    suspend fun getAdBuffered( placementId: String, adType: AdType, activityWeakReference: WeakReference<Activity>, customProperties: CustomProperties, loadListener: LoadListener?, adOpportunityTracker: AdOpportunityTracker?, test: Boolean, verbose: Boolean ) : Either<WaterfallFailure, WaterfallLoaded>
    fun start( test: Boolean, verbose: Boolean, activityWeakReference: WeakReference<Activity>, bufferConfiguration: BufferConfiguration )
}
