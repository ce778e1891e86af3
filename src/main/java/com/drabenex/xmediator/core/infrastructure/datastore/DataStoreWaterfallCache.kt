/*
 * Stores one waterfall per placement in a Preferences DataStore, as a JSON string under a key
 * equal to the placement id. save turns the response into a cached form that drops prebid partner
 * instances and adds a cached-waterfall flag to the notify params. It then serializes that form
 * with Gson, writes it, and records the placement id in an in-memory list so repeat saves for that
 * id are skipped. get reads the current string, parses it and rebuilds a response with a new
 * lifecycle id. clean empties both the store and the list.
 */
package com.drabenex.xmediator.core.infrastructure.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallCache
import com.drabenex.xmediator.core.infrastructure.dto.ConfidenceDTO
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDTO
import com.drabenex.xmediator.core.infrastructure.repositories.PrebidPartnersRepository
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.UUID

internal class DataStoreWaterfallCache(
    private val dataStore: DataStore<Preferences>,
    private val prebidPartnersRepository: PrebidPartnersRepository,
) : WaterfallCache {

    private val gson: Gson = Gson()

    /**
     * Lives only in memory and starts empty for each instance, so a new instance writes again over
     * an entry already in the store.
     */
    private val savedPlacementIds: MutableList<String> = mutableListOf()

    /**
     * Write failures are logged and swallowed, so the caller cannot tell whether the entry was
     * stored.
     */
    private suspend fun saveToPreferences(placementId: String, serializedWaterfall: String) {
        try {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(placementId)] = serializedWaterfall
            }
        } catch (exception: Exception) {
            XMediatorLogger.error(Category.waterfallCache) { "An error occurred while saving waterfall in cache" }
            XMediatorLogger.debug(Category.waterfallCache) { "exception: ${exception.message}" }
        }
    }

    private fun serializeWaterfall(waterfall: WaterfallResponseDTO): String =
        gson.toJson(toCachedWaterfall(waterfall))

    // Prebid partners are left out of the cached waterfall
    private fun toCachedWaterfall(waterfall: WaterfallResponseDTO): CachedWaterfallDTO = CachedWaterfallDTO(
        waterfallId = waterfall.waterfallId,
        autoRefresh = waterfall.autoRefresh,
        confidenceThreshold = waterfall.confidence?.threshold,
        confidenceTimeout = waterfall.confidence?.timeout,
        instances = waterfall.instances.filterNot { waterfallConfigDTO ->
            prebidPartnersRepository.getPrebidPartners()
                .contains(waterfallConfigDTO.name)
        },
        notifyParams = waterfall.notifyParams.withCachedWaterfallFlag()
    )

    /**
     * Confidence comes back only when both timeout and threshold were cached; a cached threshold
     * with a null timeout yields null confidence. Each call draws a new random lifecycle id, so
     * two gets of the same entry differ in that field.
     */
    private fun toWaterfallResponse(cachedWaterfall: CachedWaterfallDTO): WaterfallResponseDTO = WaterfallResponseDTO(
        waterfallId = cachedWaterfall.waterfallId,
        lifecycleId = UUID.randomUUID().toString(),
        autoRefresh = cachedWaterfall.autoRefresh,
        confidence = if (cachedWaterfall.confidenceTimeout != null && cachedWaterfall.confidenceThreshold != null) {
            ConfidenceDTO(
                timeout = cachedWaterfall.confidenceTimeout,
                threshold = cachedWaterfall.confidenceThreshold,
            )
        } else {
            null
        },
        instances = cachedWaterfall.instances,
        notifyParams = cachedWaterfall.notifyParams,
    )

    override suspend fun clean() {
        XMediatorLogger.info(Category.waterfallCache) { "Cache to clean" }
        // clear removes every key in this DataStore, not just placement keys. The list is reset
        // too, so later saves write again.
        dataStore.edit { it.clear() }
        savedPlacementIds.clear()
    }

    override suspend fun get(placementId: String): WaterfallResponseDTO? {
        // first takes the current snapshot; an absent key gives null, and get then returns null
        // without parsing.
        val serializedWaterfall = dataStore.data
            .map { preferences ->
                preferences[stringPreferencesKey(placementId)]
            }
            .first()

        return serializedWaterfall?.let {
            try {
                // Malformed JSON is logged and treated as a cache miss by returning null.
                gson.fromJson(it, CachedWaterfallDTO::class.java)
                    .let { cachedWaterfallDTO ->
                        toWaterfallResponse(cachedWaterfallDTO)
                    }
            } catch (exception: Exception) {
                XMediatorLogger.error(Category.waterfallCache) { "An error occurred deserializing cached waterfall for placementId: $placementId" }
                null
            }
        }
    }

    override suspend fun save(placementId: String, waterfall: WaterfallResponseDTO) {
        // Only the first save per placement id reaches the store while this instance lives; later
        // waterfalls for that id are ignored.
        if (savedPlacementIds.contains(placementId)) {
            XMediatorLogger.info(Category.waterfallCache) { "PlacementId: $placementId already saved" }
            return
        }
        val waterfallData = serializeWaterfall(waterfall)
        XMediatorLogger.info(Category.waterfallCache) { "Serialized waterfall: $waterfallData" }
        saveToPreferences(placementId, waterfallData)
        savedPlacementIds.add(placementId)
        XMediatorLogger.info(Category.waterfallCache) { "Save placementId: $placementId" }
    }
}

const val CACHED_WATERFALL_KEY = "cached_waterfall"
private val waterfallCacheCategory = Category("WATERFALL-CACHE")

/**
 * A null map yields a map holding only the flag. Otherwise plus returns a new map where the flag
 * overwrites any existing value, e.g. {"a" to 1} becomes {"a" to 1, "cached_waterfall" to true}.
 */
internal fun Map<String, Any>?.withCachedWaterfallFlag(): Map<String, Any> {
    val newEntry = CACHED_WATERFALL_KEY to true
    return this?.plus(newEntry) ?: mapOf(newEntry)
}

/**
 * Gives every log call in this file the same WATERFALL-CACHE category instance.
 */
val Category.Companion.waterfallCache: Category
    get() = waterfallCacheCategory
