/*
 * Wraps one waterfall load result and shows the ad adapter it holds. The caller sets the reward
 * and show listeners on this object, and show copies them onto the adapter only when it runs.
 * isReady and destroy read the loadable directly, while show takes it through consume(). destroy
 * detaches every listener before destroying the adapter.
 */
package com.drabenex.xmediator.core.domain.fullscreen

import android.app.Activity

import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.adapters.Showable
import com.drabenex.xmediator.core.domain.rewarded.RewardListener
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallLoaded
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class ShowableAd(
    val waterfallLoaded: WaterfallLoaded
) {

    /**
     * Stored here and handed to the adapter only inside show, so both must be set before show is
     * called.
     */
    var rewardListener: RewardListener? = null
    var showListener: AdapterShowListener? = null

    fun destroy() {
        val loadable = waterfallLoaded.loadable
        // Listeners are cleared before destroy() so the destroyed adapter keeps no reference to
        // them.
        if (loadable is RewardedAdapter) loadable.rewardListener = null
        if (loadable is Showable) loadable.showListener = null
        loadable.loadListener = null
        loadable.destroy()
    }

    fun isReady(): Boolean {
        logMessage { "isReady" }
        val loadable = waterfallLoaded.loadable
        // Anything that is not an InterstitialAdapter makes the safe cast yield null, so the
        // result is false.
        return (loadable as? InterstitialAdapter)?.isReady() ?: false
    }

    fun show(activity: Activity) {
        logMessage { "show" }
        val loadable = waterfallLoaded.consume()

        if (loadable is RewardedAdapter) {
            loadable.rewardListener = rewardListener
        }

        // A loadable that is not Showable is skipped: nothing is shown and no show listener is
        // attached.
        if (loadable is Showable) {
            loadable.showListener = showListener
            loadable.show(activity)
        }
    }

    private fun logMessage(message: () -> String) {
        XMediatorLogger.info(Category("AdShowable")) { message() }
    }

    fun clearLoadListener() {
        waterfallLoaded.loadable.loadListener = null
    }

    fun clearShowListener() {
        (waterfallLoaded.loadable as? Showable)?.showListener = null
    }

    val loadResult: InternalLoadResult get() = waterfallLoaded.loadResult
}
