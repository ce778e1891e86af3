/*
 * Creates a DataStoreTestDeviceSettingsRepository over the xMediator DataStore. Test device
 * settings therefore share a preferences file with GlobalStatService, not with the waterfall
 * store.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.providers.DataStoreTestDeviceSettingsRepository

internal class TestDeviceSettingsRepositoryFactory private constructor() : () -> DataStoreTestDeviceSettingsRepository {

    override fun invoke(): DataStoreTestDeviceSettingsRepository =
        DataStoreTestDeviceSettingsRepository(DIComponent.application.xMediatorDataStore)

    companion object {
        @JvmField
        val instance = TestDeviceSettingsRepositoryFactory()
    }
}
