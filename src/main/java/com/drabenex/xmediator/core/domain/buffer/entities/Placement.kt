/*
 * Identifies a placement by ad type and id; data-class equality compares both fields.
 */
package com.drabenex.xmediator.core.domain.buffer.entities

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

data class Placement(
    val adType: AdType,
    val placementId: String
)
