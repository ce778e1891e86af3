/*
 * Returns a per-install identifier kept in a preferences DataStore: the first call generates a
 * string through the UUIDGenerator and stores it under one key, and later calls read back that
 * stored value.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreXIfaProvider(
    private val dataStore: DataStore<Preferences>,
    private val uuidGenerator: UUIDGenerator = UUIDGenerator { UUID.randomUUID().toString() },
) : XIfaProvider {

    override suspend fun provide(): String {
        // Takes only the current snapshot with first(), so the call doesn't keep collecting the
        // data flow.
        val persisted: String? = dataStore.data.map { preferences -> preferences[XIFA_KEY] }.first()

        if (persisted != null) return persisted

        // No stored id yet: create one and persist it
        val xifa = uuidGenerator.generate()
        dataStore.edit { preferences -> preferences[XIFA_KEY] = xifa }
        return xifa
    }

    // Lets callers supply the id source; the default wraps UUID.randomUUID().
    fun interface UUIDGenerator {

        fun generate(): String
    }

    companion object {
        val XIFA_KEY: Preferences.Key<String> = stringPreferencesKey("xifa")
    }
}
