/*
 * Contract whose suspending get yields a Device, so callers must be in a coroutine.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider

interface DeviceProvider {
    suspend fun get() : Device
}
