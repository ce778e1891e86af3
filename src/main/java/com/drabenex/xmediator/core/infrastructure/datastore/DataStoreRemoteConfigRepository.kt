/*
 * Stores the whole remote configuration as one JSON object string under a single DataStore
 * preferences key. save replaces that string, while getConfig and hasKey block the calling thread
 * with runBlocking, read the first snapshot the data flow emits and parse it. When nothing has
 * been saved they return null or false, and failures are logged rather than thrown.
 */
package com.drabenex.xmediator.core.infrastructure.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.domain.initialization.RemoteConfigRepository
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

internal class DataStoreRemoteConfigRepository(private val dataStore: DataStore<Preferences>) :
    RemoteConfigRepository {

    private val gson = Gson()

    /**
     * Parses the stored object into a generic map, re-serializes only the entry for key and
     * decodes that into classOf. An absent key becomes the JSON text null, which decodes to null.
     */
    override fun <K> getConfig(key: String, classOf: Class<K>): K? = runBlocking {
        val jsonRemoteConfig = dataStore.data
            .map { preferences ->
                preferences[REMOTE_CONFIG_KEY]
            }.first() ?: return@runBlocking null
        try {
            val allConfigs: Map<String, Any> =
                gson.fromJson(jsonRemoteConfig, Map::class.java) as Map<String, Any>
            val configValue = gson.toJson(allConfigs[key])
            gson.fromJson(configValue, classOf)
        } catch (e: Exception) {
            XMediatorLogger.error(Category.RemoteConfig) { "An error occurred while retreiving config $key" }
            return@runBlocking null
        }
    }

    override fun hasKey(key: String): Boolean = runBlocking {
        val jsonRemoteConfig = dataStore.data
            .map { preferences ->
                preferences[REMOTE_CONFIG_KEY]
            }.first() ?: return@runBlocking false
        try {
            val allConfigs: Map<String, Any> =
                gson.fromJson(jsonRemoteConfig, Map::class.java) as Map<String, Any>
            allConfigs.keys.contains(key)
        } catch (e: Exception) {
            XMediatorLogger.error(Category.RemoteConfig) { "An error occurred while retreiving config $key" }
            false
        }
    }

    /**
     * Overwrites the stored string, so keys missing from remoteConfigData are dropped; write
     * errors are logged and swallowed.
     */
    override suspend fun save(remoteConfigData: Map<String, Any>) {
        try {
            dataStore.edit {
                it[REMOTE_CONFIG_KEY] = gson.toJson(remoteConfigData)
            }
        } catch (e: Exception) {
            XMediatorLogger.error(Category.RemoteConfig) { "An error occurred while saving remote config in repository" }
            XMediatorLogger.debug(Category.RemoteConfig) {
                "exception: ${e.message}"
            }
        }
    }

    companion object {
        /**
         * The one key holding the entire serialized config.
         */
        val REMOTE_CONFIG_KEY = stringPreferencesKey("remoteConfig")
    }
}
