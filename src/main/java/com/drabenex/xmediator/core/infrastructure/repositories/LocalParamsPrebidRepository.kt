/*
 * Keeps parameter maps in a concurrent map under random UUID keys and gives callers an id that
 * they later redeem once through getAndForget.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal object LocalParamsPrebidRepository {

    private val storedParams: ConcurrentHashMap<String, Map<String, Any>> = ConcurrentHashMap()
    const val LOCAL_PARAMS_ID_KEY = "local_params_id"

    fun getAndForget(
        key: String,
        extraData: Map<String, Any> = emptyMap(),
    ): Map<String, Any> {
        // Entries in extraData win over stored ones with the same key. A missing or already used
        // id gives just extraData.
        val data = (storedParams[key] ?: emptyMap()) + extraData
        storedParams.remove(key)
        return data
    }

    fun store(value: Map<String, Any>): Map<String, String> {
        val localParamsId = generateId()
        storedParams[localParamsId] = value
        return mapOf(LOCAL_PARAMS_ID_KEY to localParamsId)
    }

    private fun generateId() = UUID.randomUUID().toString()
}
