/*
 * Keeps consent information in memory and persists only its child-directed flag to a Preferences
 * DataStore, once one is supplied. A mutex guards the last saved consent together with the store
 * reads and writes. `get` fills in a missing flag from the store and refreshes a volatile cache,
 * which `getSync` returns without suspending. The constructor launches an IO coroutine to fill
 * that cache, and `setDataStore` writes out any consent saved before the store arrived.
 */
package com.drabenex.xmediator.core.domain.consent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult
import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InMemoryConsentInformationRepository(
    coroutineDispatchers: CoroutineDispatchers = CoroutineDispatchers()
) : ConsentInformationRepository {
    companion object {
        /**
         * Only `true` is ever written under this key; `false` removes it, so an absent key reads
         * back as null.
         */
        private val childDirectedKey =
            booleanPreferencesKey("consent_information_is_child_directed")
    }

    private val mutex = Mutex()
    @Volatile
    private var cachedConsent: ConsentInformation? = null
    private var cmpAutomationResult: CMPAutomationResult? = null
    private var dataStore: DataStore<Preferences>? = null
    private var economicArea: EconomicArea? = null
    private var lastSavedConsent: ConsentInformation? = null

    init {
        // fill the cache read by getSync
        CoroutineScope(coroutineDispatchers.IO).launch {
            // The launch is not awaited, so until it finishes `getSync` returns a default
            // `ConsentInformation()`; if no DataStore is set yet, the flag read here is null.
            cachedConsent = get()
        }
    }

    private suspend fun persistChildDirected(consentInformation: ConsentInformation) {
        // A null flag leaves the stored value untouched, so an earlier stored `true` survives a
        // later consent that carries no flag.
        when (consentInformation.isChildDirected) {
            null -> {
                // do nothing
            }
            false -> {
                cleanSavedIsChildDirected()
            }
            true -> {
                dataStore?.edit { settings ->
                    settings[childDirectedKey] = true
                }
            }
        }
    }

    override suspend fun cleanSavedIsChildDirected() {
        dataStore?.edit { preferences ->
            preferences.remove(childDirectedKey)
        }
    }

    override suspend fun get(): ConsentInformation {
        // With the toggle off, neither `lastSavedConsent` nor `cachedConsent` is updated.
        if (!XMediatorToggles.isConsentInformationEnabled) return ConsentInformation()

        return mutex.withLock {
            val savedConsent = lastSavedConsent
            if (savedConsent == null) {
                // Without a DataStore the safe-call chain yields null; otherwise `first()`
                // suspends until the store emits its current preferences.
                val isChildDirected = dataStore?.data?.map { it[childDirectedKey] }?.first()
                ConsentInformation(
                    isChildDirected = isChildDirected
                ).also {
                    lastSavedConsent = it
                    cachedConsent = it
                }
            } else if (savedConsent.isChildDirected == null) {
                // A saved consent without a child-directed flag takes the stored flag and keeps its
                // other fields.
                val isChildDirected = dataStore?.data?.map { it[childDirectedKey] }?.first()
                // For example, a saved consent with a null flag and a stored `true` becomes a copy
                // holding `true`. Later calls then take the last branch and skip the store read.
                savedConsent.copy(
                    isChildDirected = isChildDirected,
                ).also {
                    lastSavedConsent = it
                    cachedConsent = it
                }
            } else {
                savedConsent.also {
                    cachedConsent = it
                }
            }
        }
    }

    override suspend fun save(consentInformation: ConsentInformation) {
        XMediatorLogger.info(Category.init) { "Consent: $consentInformation" }

        mutex.withLock {
            lastSavedConsent = consentInformation
            persistChildDirected(consentInformation)
        }

        // This runs after the lock is released, because `Mutex` is not reentrant and `get` takes
        // the same lock.
        cachedConsent = get()
    }

    override suspend fun setDataStore(dataStore: DataStore<Preferences>) {
        this.dataStore = dataStore

        // in case it was set before, write it now
        mutex.withLock {
            // The write happens under the lock, so it cannot interleave with a concurrent `save`
            // or `get`.
            lastSavedConsent?.let { persistChildDirected(it) }
        }
    }

    override suspend fun save(cmpAutomationResult: CMPAutomationResult) {
        this.cmpAutomationResult = cmpAutomationResult
    }

    override suspend fun getCmpAutomationResult(): CMPAutomationResult? = cmpAutomationResult
    override fun getEconomicArea(): EconomicArea? = economicArea
    /**
     * Never suspends; it reflects only the last completed `get`, or a default if none has finished
     * yet.
     */
    override fun getSync(): ConsentInformation = cachedConsent ?: ConsentInformation()
    override fun updateEconomicArea(economicArea: EconomicArea) {
        this.economicArea = economicArea
    }
}
