/*
 * Times the lifecycle of one loaded ad and passes each event to NotifierService, together with the
 * waterfall's load result and the measured times. onLoad and onShow only record timestamps; the
 * notify methods report them. The expected order is onLoad, then onShow, then the notify calls. If
 * onShow comes before onLoad it is ignored, so load-to-show stays 0. A close with no show reports
 * show-to-close as 0. Impression and impression-error events also attach a report from the
 * optional opportunity tracker, or null when there is none.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded

internal class AdNotifierDefault(
    private val waterfallLoaded: WaterfallLoaded,
    private val notifierService: NotifierService,
    private val timeProvider: TimeProvider,
    private val adOpportunityTracker: AdOpportunityTracker?,
) : AdNotifier {

    /**
     * Null until onLoad runs; onShow uses it as a gate.
     */
    private var loadedAtMillis: Long? = null
    private var shownAtMillis: Long? = null
    private var loadToShowMillis: Long = 0
    private var showToCloseMillis: Long = 0

    override fun onLoad() {
        loadedAtMillis = timeProvider.nowInMilliseconds()
    }

    override fun onShow() {
        // Without a prior onLoad the whole step is skipped, so shownAtMillis also stays null.
        val loadedAt = loadedAtMillis ?: return
        // The clock is read twice. For example, loaded at 1000 and shown at 1500 gives 500, and
        // shownAtMillis then gets a fresh reading of at least 1500.
        loadToShowMillis = timeProvider.nowInMilliseconds() - loadedAt
        shownAtMillis = timeProvider.nowInMilliseconds()
    }

    override fun notifyClose() {
        val shownAt = shownAtMillis
        // A repeated close measures again from the same show time, so the value only grows.
        if (shownAt != null) showToCloseMillis = timeProvider.nowInMilliseconds() - shownAt

        notifierService.onClosed(
            loadResult = waterfallLoaded.loadResult,
            timeToShow = loadToShowMillis,
            timeToClose = showToCloseMillis,
        )
    }

    override fun notifyClick() {
        notifierService.onClick(
            loadResult = waterfallLoaded.loadResult,
            timeToShow = loadToShowMillis,
        )
    }

    override fun notifyEarnedReward() {
        notifierService.onEarnedReward(
            loadResult = waterfallLoaded.loadResult,
            timeToShow = loadToShowMillis,
        )
    }

    override fun notifyImpression() {
        notifierService.onImpression(
            loadResult = waterfallLoaded.loadResult,
            timeToShow = loadToShowMillis,
            report = adOpportunityTracker?.generateReport()
        )

    }

    override fun notifyImpressionError(showError: ShowError) {
        notifierService.onImpressionError(
            loadResult = waterfallLoaded.loadResult,
            timeToShow = loadToShowMillis,
            showError = showError,
            report = adOpportunityTracker?.generateReport(),
        )
    }
}
