/*
 * Builds a GlobalStatService from the standard clock, the xMediator DataStore, the session manager
 * and the coroutine dispatchers. All four come from DIComponent, and the DataStore is the Context
 * extension declared in DIComponentKt.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.domain.tracking.GlobalStatService

@Suppress("unused")
class GlobalStatServiceFactory private constructor() : () -> GlobalStatService {

    override fun invoke(): GlobalStatService =
        GlobalStatService(
            timeProvider = DIComponent.standardClockTimeProvider,
            dataStore = DIComponent.application.xMediatorDataStore,
            sessionManager = DIComponent.sessionManager,
            dispatchers = DIComponent.coroutineDispatchers
        )

    companion object {
        @JvmField
        val instance = GlobalStatServiceFactory()
    }
}
