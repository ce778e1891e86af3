/*
 * Holds one load result until notifyIfNeeded releases it to the notifier service, along with a
 * report from the attached opportunity tracker if one was set. If notifyIfNeeded finds nothing
 * stored, it switches the notifier so that later results are forwarded as soon as they arrive.
 */
package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.domain.tracking.AdOpportunityTracker
import com.drabenex.xmediator.core.domain.tracking.LoadResultNotifier
import com.drabenex.xmediator.core.domain.tracking.NotifierService
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult

class AdBufferLoadResultNotifier(private val notifierService: NotifierService) :
    LoadResultNotifier {

    private var pendingLoadResult: InternalLoadResult? = null
    private var adOpportunityTracker: AdOpportunityTracker? = null
    private var notifyPending: Boolean = false

    override fun onLoadResult(loadResult: InternalLoadResult) {
        if (notifyPending) {
            notify(loadResult)
        } else {
            pendingLoadResult = loadResult
        }
    }

    private fun notify(loadResult: InternalLoadResult) {
        // The report is generated at delivery time, so a tracker attached after the result arrived
        // but before delivery is still included. Without a tracker the report is null.
        notifierService.onLoadResult(loadResult, adOpportunityTracker?.generateReport())
    }

    internal fun addAdOpportunityTracker(adOpportunityTracker: AdOpportunityTracker) {
        this.adOpportunityTracker = adOpportunityTracker
    }

    // Delivers a stored result now, or makes later results be delivered as soon as they arrive.
    fun notifyIfNeeded() {
        pendingLoadResult?.let { notify(it) } ?: run { notifyPending = true }
    }
}
