package com.drabenex.xmediator.core.domain.initialization

/** The remote configuration the init response carries, kept across sessions. */
interface RemoteConfigRepository {
    fun <K> getConfig(key: String, classOf: Class<K>): K?

    operator fun <K> get(key: String, classOf: Class<K>): K? = getConfig(key, classOf)

    fun hasKey(key: String): Boolean

    suspend fun save(remoteConfigData: Map<String, Any>)
}
