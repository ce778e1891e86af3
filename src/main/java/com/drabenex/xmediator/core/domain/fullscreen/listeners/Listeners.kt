/*
 * Callbacks through which a network adapter reports its load outcome and show events.
 */
package com.drabenex.xmediator.core.domain.fullscreen.listeners

import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError

interface LoadableListener {
    /**
     * creativeId defaults to null when the network gives none.
     */
    fun onLoaded(creativeId: String? = null)
    fun onFailedToLoad(adapterLoadError: AdapterLoadError)
}

interface AdapterShowListener {
    fun onShowed()
    fun onFailedToShow(adapterShowError: AdapterShowError)
    fun onClicked()
    fun onNetworkImpression()
    fun onDismissed()
}
