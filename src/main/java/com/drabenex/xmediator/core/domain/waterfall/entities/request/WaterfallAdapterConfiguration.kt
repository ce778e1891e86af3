/*
 * Describes one waterfall adapter entry: its identity, class name, free-form params, ecpm,
 * timeout, confidence, mode and viewability settings.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.core.Duration
import com.drabenex.xmediator.core.domain.initialization.entities.PartnerMode
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalInstanceInformation

data class WaterfallAdapterConfiguration(
    val id: String,
    val name: String,
    val classname: String,
    val params: Map<String, Any>,
    val ecpm: Float,
    val timeout: Duration,
    val confidence: Int,
    val notifyParams: Map<String, Any>?,
    val mode: PartnerMode,
    val viewabilityConfiguration: ViewabilityConfiguration?,
) {
    /**
     * Confidence levels step down by 10 and end at -1 for none; the confidence field is a plain
     * Int, so nothing enforces these values.
     */
    companion object {
        const val CONFIDENCE_HIGH = 30
        const val CONFIDENCE_MEDIUM = 20
        const val CONFIDENCE_LOW = 10
        const val CONFIDENCE_NONE = -1
    }

    /**
     * Keeps only id, name, classname, ecpm and notifyParams, and drops params, timeout,
     * confidence, mode and viewability configuration.
     */
    fun toInstanceInformation() = InternalInstanceInformation(id, name, classname, ecpm, notifyParams)
}
