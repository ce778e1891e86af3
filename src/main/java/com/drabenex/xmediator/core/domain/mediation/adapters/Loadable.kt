package com.drabenex.xmediator.core.domain.mediation.adapters

import android.app.Activity
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener

/** An ad a network adapter loads, reporting to [loadListener]. */
interface Loadable {
    var loadListener: LoadableListener?
    fun load()
    fun destroy()
}

interface Showable {
    var showListener: AdapterShowListener?
    fun show(activity: Activity)
}

/** A fullscreen ad of a network: the adapter implements the on* steps. */
abstract class InterstitialAdapter : Loadable, Showable {
    override var loadListener: LoadableListener? = null
    override var showListener: AdapterShowListener? = null

    abstract fun isReady(): Boolean
    protected abstract fun onLoad()
    protected abstract fun onShowed(activity: Activity)
    protected abstract fun onDestroy()

    override fun load() = onLoad()
    override fun show(activity: Activity) = onShowed(activity)
    override fun destroy() = onDestroy()
}
