package com.drabenex.xmediator.core.domain.tracking

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettings
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface TestDeviceSettingsRepository {
    suspend fun areLocalLogsEnabled(): Boolean
    suspend fun isTestDevice(): Boolean
    suspend fun save(settings: TestDeviceSettings)
}
