/*
 * Public face of a rewarded ad, a thin delegate over a Fullscreen. All three listeners are stored
 * in the engine, and each call forwards to it.
 */
package com.drabenex.xmediator.core.api

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.RewardListener
import com.drabenex.xmediator.core.api.listeners.ShowListener
import com.drabenex.xmediator.core.domain.fullscreen.Fullscreen

/** A rewarded placement: an interstitial whose listener hears of the reward earned. */
class Rewarded internal constructor(private val fullscreen: Fullscreen) {
    var loadListener: LoadListener?
        get() = fullscreen.loadListener
        set(value) { fullscreen.loadListener = value }

    var showListener: ShowListener?
        get() = fullscreen.showListener
        set(value) { fullscreen.showListener = value }

    /**
     * Set on the same engine as the other listeners; this is the one listener that Interstitial
     * does not expose.
     */
    var rewardListener: RewardListener?
        get() = fullscreen.rewardListener
        set(value) { fullscreen.rewardListener = value }

    /**
     * Asked of the engine on every read, so it reflects the current load state.
     */
    val isReady: Boolean get() = fullscreen.isReady()

    @JvmOverloads
    fun load(customProperties: CustomProperties = CustomProperties()) = fullscreen.load(customProperties)

    fun show(activity: Activity) = fullscreen.show(activity)

    fun destroy() = fullscreen.destroy()
}
