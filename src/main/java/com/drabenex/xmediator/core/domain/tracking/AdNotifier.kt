/*
 * Contract through which an ad reports lifecycle events, including impression errors with their
 * ShowError.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.api.entities.ShowError

interface AdNotifier {
    fun onLoad()
    fun onShow()
    fun notifyClose()
    fun notifyClick()
    fun notifyEarnedReward()
    fun notifyImpression()
    fun notifyImpressionError(showError: ShowError)
}
