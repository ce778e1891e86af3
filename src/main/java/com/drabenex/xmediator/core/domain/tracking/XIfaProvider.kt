package com.drabenex.xmediator.core.domain.tracking

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface XIfaProvider {
    suspend fun provide() : String
}
