/*
 * Builds a GetBids prebid action by unpacking the placement's id and ad type and passing them,
 * with the application, activity reference and uuid, to DIComponent.createFullscreenBids.
 */
package com.drabenex.xmediator.core.domain.buffer.utils

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.buffer.entities.Placement
import com.drabenex.xmediator.core.domain.waterfall.actions.prebid.GetBids
import java.lang.ref.WeakReference

internal object BidFactory {

    /**
     * uuid is the second parameter here but goes last in the DI call.
     */
    internal fun createBidsDefault(placement: Placement, uuid: String, application: Application, weakReference: WeakReference<Activity>): GetBids {
        return DIComponent.createFullscreenBids(
            placement.placementId, placement.adType, application, weakReference, uuid
        )
    }

}
