package com.drabenex.xmediator.core.api

/**
 * A banner placement. Only its sizes are here so far: the controller that loads, refreshes and
 * shows it (DIComponent.createBanner) is still to be written.
 */
class Banner {
    /** Banner sizes, in dp. */
    sealed class Size(val width: Int, val height: Int) {
        object Phone : Size(320, 50)
        object Tablet : Size(728, 90)
        object Mrec : Size(300, 250)
    }
}
