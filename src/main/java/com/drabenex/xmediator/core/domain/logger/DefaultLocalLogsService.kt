/*
 * Decides whether a local logging appender is attached to the shared XMediatorLogger. init relies
 * only on the settings already stored in the repository. update derives new test-device settings
 * from an init response, saves them, then attaches the appender if local logs are enabled.
 */
package com.drabenex.xmediator.core.domain.logger

import com.drabenex.xmediator.core.domain.initialization.entities.InitResponse
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettings
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettingsRepository
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.core.utils.logging.appenders.LocalLoggingAppender

internal class DefaultLocalLogsService(
    private val testDeviceSettingsRepository: TestDeviceSettingsRepository,
) : LocalLogsService {

    override suspend fun init() {
        if (testDeviceSettingsRepository.areLocalLogsEnabled()) {
            XMediatorLogger.addLoggingAppender(LocalLoggingAppender())
        }
    }

    override suspend fun update(initResponse: InitResponse) {
        // With the forceTestDevice toggle set, both flags become true whatever the response says.
        val isTestDevice = initResponse.isTestDevice || XMediatorToggles.forceTestDevice
        val enableLocalLogs = initResponse.enableLocalLogs || XMediatorToggles.forceTestDevice

        val testDeviceSettings = TestDeviceSettings(
            isTestDevice,
            enableLocalLogs
        )

        // Saving comes before the appender check, so the repository is updated even when no
        // appender is added.
        testDeviceSettingsRepository.save(testDeviceSettings)

        if (testDeviceSettings.enableLocalLogs) {
            XMediatorLogger.addLoggingAppender(LocalLoggingAppender())
        }
    }
}
