/*
 * Reports visibility for a requested area and a StateFlow of shown state.
 */
package com.drabenex.xmediator.core.domain.banner

import kotlinx.coroutines.flow.StateFlow

interface Viewable {

    fun visibilityFor(area: VisibleArea): BannerVisibility

    val beingShownFlow: StateFlow<ViewVisibility>
}
