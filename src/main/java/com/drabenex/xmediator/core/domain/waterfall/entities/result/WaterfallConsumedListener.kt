package com.drabenex.xmediator.core.domain.waterfall.entities.result

/** Told when the ad a waterfall loaded is taken to be shown. */
interface WaterfallConsumedListener {
    fun consumed()
}
