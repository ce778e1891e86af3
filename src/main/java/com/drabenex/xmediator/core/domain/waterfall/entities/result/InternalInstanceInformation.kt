/*
 * Holds an instance's id, name, class name, eCPM and optional notify parameters. The toPublic
 * function drops the notify parameters when it builds InstanceInformation.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.InstanceInformation

data class InternalInstanceInformation(
    val id: String,
    val name: String,
    val classname: String,
    val ecpm: Float,
    val notifyParams: Map<String, Any?>?,
)

internal fun InternalInstanceInformation.toPublic(): InstanceInformation =
    InstanceInformation(id, name, classname, ecpm)
