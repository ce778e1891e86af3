package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.domain.buffer.entities.AdBuffer
import com.drabenex.xmediator.core.domain.buffer.entities.Placement
import com.drabenex.xmediator.core.domain.tracking.AdOpportunityTracker
import ha.a0_2
import ha.z1_2

internal sealed class BufferEvent {
    data class ReceiveJob(val placement: Placement) : BufferEvent()
    /**
     * Without an explicit job, each request gets a new job from the default. adBufferResult starts
     * null and is the only field that can be set afterwards.
     */
    data class GetAdBuffer(
        val placement: Placement,
        val adOpportunityTracker: AdOpportunityTracker? = null,
        val job: a0_2 = z1_2.b(null, 1, null),
        var adBufferResult: AdBuffer? = null
    ) : BufferEvent()

    data class ReceiveResults(val adBuffer: AdBuffer) : BufferEvent()
}
