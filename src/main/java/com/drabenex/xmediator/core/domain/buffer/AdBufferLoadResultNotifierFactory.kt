package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.buffer.entities.Placement
import com.drabenex.xmediator.core.utils.short
import java.util.UUID

/** Builds the notifier that reports the load results of one buffered placement. */
internal class AdBufferLoadResultNotifierFactory {
    fun create(placement: Placement): AdBufferLoadResultNotifier =
        AdBufferLoadResultNotifier(
            DIComponent.createNotifierService(placement.placementId, placement.adType, UUID.randomUUID().short())
        )
}
