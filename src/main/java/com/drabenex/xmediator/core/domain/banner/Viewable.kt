package com.drabenex.xmediator.core.domain.banner

import ka.j0_2

interface Viewable {

    /**
     * The area is the threshold, given as points or as a percentage.
     */
    fun visibilityFor(area: VisibleArea): BannerVisibility

    val beingShownFlow: j0_2<ViewVisibility>
}
