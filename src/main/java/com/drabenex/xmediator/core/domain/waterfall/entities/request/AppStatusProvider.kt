/*
 * Synchronous contract that returns an AppStatus; unlike DeviceProvider.get, this get does not
 * suspend.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatus
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider

interface AppStatusProvider {
    fun get() : AppStatus
}
