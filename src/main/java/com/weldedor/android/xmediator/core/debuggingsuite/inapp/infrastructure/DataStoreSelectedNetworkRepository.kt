/*
 * Reads the selected live-testing network from a Preferences DataStore by taking one snapshot of
 * its data and looking up a single string key.
 */
package com.weldedor.android.xmediator.core.debuggingsuite.inapp.infrastructure

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.SelectedNetworkRepository
import kotlinx.coroutines.flow.first

/** Reads the live-testing network kept in the SDK's data store. */
internal class DataStoreSelectedNetworkRepository(
    private val dataStore: DataStore<Preferences>,
) : SelectedNetworkRepository {

    /**
     * first() suspends until the store emits its current preferences and then stops collecting;
     * the value is null when the key was never written.
     */
    override suspend fun get(): String? = dataStore.data.first()[SELECTED_NETWORK_KEY]

    companion object {
        val SELECTED_NETWORK_KEY = stringPreferencesKey("selected_network")
    }
}
