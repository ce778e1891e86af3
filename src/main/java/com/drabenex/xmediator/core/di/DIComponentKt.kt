/*
 * Declares two Preferences DataStores as Context extensions, each backed by its own named file.
 * Internal code reaches them only through plain getters over the private delegates.
 */
package com.drabenex.xmediator.core.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

/**
 * preferencesDataStore allows a single DataStore per file name. These names must stay distinct and
 * unchanged, or previously stored preferences stop being read.
 */
private val Context.xMediatorDataStoreDelegate: DataStore<Preferences>
        by preferencesDataStore(name = "xmediator_datastore")

private val Context.waterfallDataStoreDelegate: DataStore<Preferences>
        by preferencesDataStore(name = "xmediator_waterfall_datastore")

internal val Context.waterfallDataStore: DataStore<Preferences>
    get() = waterfallDataStoreDelegate

internal val Context.xMediatorDataStore: DataStore<Preferences>
    get() = xMediatorDataStoreDelegate
