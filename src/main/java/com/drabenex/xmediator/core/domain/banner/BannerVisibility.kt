/*
 * Result of a visibility check: hidden, obstructed or visible enough.
 */
package com.drabenex.xmediator.core.domain.banner

sealed class BannerVisibility {

    object Hidden : BannerVisibility()
    object Obstructed : BannerVisibility()
    object Visible : BannerVisibility()

}
