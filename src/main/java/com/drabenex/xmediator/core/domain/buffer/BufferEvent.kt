/*
 * Messages on the buffer event channel: a request to start one load for a placement, a caller
 * asking for a buffered ad, and a finished load. GetAdBuffer carries the job the handler completes
 * or cancels, plus a mutable slot for the ad it hands back.
 */
package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.domain.buffer.entities.AdBuffer
import com.drabenex.xmediator.core.domain.buffer.entities.Placement
import com.drabenex.xmediator.core.domain.tracking.AdOpportunityTracker
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

sealed class BufferEvent {
    data class ReceiveJob(val placement: Placement) : BufferEvent()
    data class GetAdBuffer(
        val placement: Placement,
        val adOpportunityTracker: AdOpportunityTracker? = null,
        val job: CompletableJob = Job(),
        var adBufferResult: AdBuffer? = null
    ) : BufferEvent()

    data class ReceiveResults(val adBuffer: AdBuffer) : BufferEvent()
}
