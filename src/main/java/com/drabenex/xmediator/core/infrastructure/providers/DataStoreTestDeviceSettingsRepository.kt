/*
 * Stores two boolean test-device flags in a Preferences DataStore. Each read takes one snapshot
 * and treats a missing key as false.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettings
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class DataStoreTestDeviceSettingsRepository(
    private val dataStore: DataStore<Preferences>,
) : TestDeviceSettingsRepository {

    /**
     * `first()` reads only the current snapshot, so later changes are not seen. A key that was
     * never saved yields false.
     */
    override suspend fun areLocalLogsEnabled() = dataStore.data.map { preferences ->
        preferences[enableLocalLogsKey]
    }.first() ?: false

    override suspend fun isTestDevice() = dataStore.data.map { preferences ->
        preferences[isTestDeviceKey]
    }.first() ?: false

    override suspend fun save(settings: TestDeviceSettings) {
        // Both keys are written in one `edit` transaction, so a reader never sees one flag updated
        // without the other.
        dataStore.edit { preferences ->
            preferences[isTestDeviceKey] = settings.isTestDevice
            preferences[enableLocalLogsKey] = settings.enableLocalLogs
        }
    }

    companion object {
        /**
         * These strings are the stored key names. Renaming one makes earlier saved values
         * unreadable, and reads then return false.
         */
        private val isTestDeviceKey = booleanPreferencesKey("is_test_device")
        private val enableLocalLogsKey = booleanPreferencesKey("enable_local_logs")
    }
}
