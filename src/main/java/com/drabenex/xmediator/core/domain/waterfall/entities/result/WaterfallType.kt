/*
 * Waterfall kinds, each mapped to a lowercase string value.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

enum class WaterfallType(val value: String) {
    BASIC("basic"),
    FAST("fast")
}
