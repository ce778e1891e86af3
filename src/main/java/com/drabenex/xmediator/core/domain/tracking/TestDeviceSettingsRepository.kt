/*
 * Contract for saving test device settings and for reading whether local logs are enabled and
 * whether this is a test device.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettings
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettingsRepository

interface TestDeviceSettingsRepository {
    suspend fun areLocalLogsEnabled(): Boolean
    suspend fun isTestDevice(): Boolean
    suspend fun save(settings: TestDeviceSettings)
}
