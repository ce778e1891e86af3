/*
 * Contract for storing consent information, the CMP automation result and the economic area. Most
 * calls suspend, but getSync, getEconomicArea and updateEconomicArea are plain calls usable
 * outside a coroutine.
 */
package com.drabenex.xmediator.core.domain.consent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult

interface ConsentInformationRepository {
    suspend fun cleanSavedIsChildDirected()
    suspend fun get() : ConsentInformation
    suspend fun save(consentInformation: ConsentInformation)
    suspend fun setDataStore(dataStore: DataStore<Preferences>)
    suspend fun save(cmpAutomationResult: CMPAutomationResult)
    /**
     * The result may be null, so callers must handle the case where no result is stored.
     */
    suspend fun getCmpAutomationResult() : CMPAutomationResult?
    fun getEconomicArea() : EconomicArea?
    fun getSync() : ConsentInformation
    fun updateEconomicArea(economicArea: EconomicArea)
}
