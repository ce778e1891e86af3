/*
 * Suspending contract that maps a Device to the Device it returns after clearing for
 * child-directed treatment.
 */
package com.drabenex.xmediator.core.domain.consent

import com.drabenex.xmediator.core.domain.consent.ChildDirectedClearProcessor
import com.drabenex.xmediator.core.domain.tracking.Device

interface ChildDirectedClearProcessor {
    suspend fun clearDevice(device: Device) : Device
}
