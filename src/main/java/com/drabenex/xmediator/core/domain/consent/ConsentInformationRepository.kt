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

internal interface ConsentInformationRepository {
    suspend fun cleanSavedIsChildDirected()
    suspend fun get() : ConsentInformation
    suspend fun save(consentInformation: ConsentInformation)
    suspend fun setDataStore(dataStore: DataStore<Preferences>)
    suspend fun save(cmpAutomationResult: CMPAutomationResult)
    suspend fun getCmpAutomationResult() : CMPAutomationResult?
    fun getEconomicArea() : EconomicArea?
    fun getSync() : ConsentInformation
    fun updateEconomicArea(economicArea: EconomicArea)
}
