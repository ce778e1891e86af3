/*
 * Builds a DataStoreWaterfallCache over the application's waterfall DataStore and pairs it with
 * DIComponent's prebid partners repository, creating a new cache per call.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.datastore.DataStoreWaterfallCache

internal class DataStoreWaterfallCacheFactory private constructor() : () -> DataStoreWaterfallCache {

    override fun invoke(): DataStoreWaterfallCache =
        DataStoreWaterfallCache(
            dataStore = DIComponent.application.waterfallDataStore,
            prebidPartnersRepository = DIComponent.prebidPartnersRepository
        )

    companion object {
        @JvmField
        val instance = DataStoreWaterfallCacheFactory()
    }
}
