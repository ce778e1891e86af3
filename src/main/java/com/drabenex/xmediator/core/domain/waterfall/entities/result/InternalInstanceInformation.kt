package com.drabenex.xmediator.core.domain.waterfall.entities.result

/**
 * Both notifyParams and its values are nullable, so an absent map and a null entry are separate
 * cases.
 */
internal data class InternalInstanceInformation(
    val id: String,
    val name: String,
    val classname: String,
    val ecpm: Float,
    val notifyParams: Map<String, Any?>?,
)
