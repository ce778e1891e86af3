package com.drabenex.xmediator.core.domain.banner

import android.view.ViewGroup

/** The banner's own view, into which each loaded ad's view is put. */
internal interface EmbeddableInflater {
    var viewable: Viewable?
    var view: ViewGroup?
    fun inflate(embeddable: Embeddable)
    fun destroy()
}
