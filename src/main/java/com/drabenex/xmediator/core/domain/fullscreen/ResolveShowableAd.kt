/*
 * Gets a showable ad for one placement and ad type by asking the ad buffer service for a buffered
 * ad. It passes the placement settings fixed at construction together with each call's custom
 * properties, listener and tracker. A buffered success is wrapped as a ShowableAd, and a failure
 * is returned as the same WaterfallFailure.
 */
package com.drabenex.xmediator.core.domain.fullscreen

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.domain.buffer.AdBufferService
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.tracking.AdOpportunityTracker
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallFailure
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded
import java.lang.ref.WeakReference

internal class ResolveShowableAd(
    private val placementId: String,
    private val adType: AdType,
    private val activityWeakReference: WeakReference<Activity>,
    private val test: Boolean = false,
    private val verbose: Boolean = false,
    private val adBufferService: AdBufferService
) {

    internal suspend operator fun invoke(
        customProperties: CustomProperties,
        loadListener: LoadListener?,
        adOpportunityTracker: AdOpportunityTracker?
    ): Either<WaterfallFailure, ShowableAd> {
        // Placement, ad type, activity reference and the test and verbose flags come from the
        // constructor, so every call on one instance targets the same placement.
        return when (val result = adBufferService.getAdBuffered(
            placementId,
            adType,
            activityWeakReference,
            customProperties,
            loadListener,
            adOpportunityTracker,
            test,
            verbose
        )) {
            is Either.Success -> {
                // The success value is cast to WaterfallLoaded, so a value of any other type
                // throws ClassCastException instead of producing an error result.
                val ad = ShowableAd(result.value as WaterfallLoaded)
                success(ad)
            }
            is Either.Error -> {
                error(result.error)
            }
        }
    }
}
