/*
 * Mutable per-placement job state: a working flag and a pending GetAdBuffer event, both starting
 * cleared.
 */
package com.drabenex.xmediator.core.domain.buffer.entities

import com.drabenex.xmediator.core.domain.buffer.BufferEvent

internal class JobWorking(
    val placement: Placement,
    var working: Boolean = false,
    var getAdBuffer: BufferEvent.GetAdBuffer? = null
)
