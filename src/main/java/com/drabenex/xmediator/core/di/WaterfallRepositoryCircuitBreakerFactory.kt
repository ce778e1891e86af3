/*
 * Builds a WaterfallRepositoryDefault whose API is wrapped in a WaterfallApiCircuitBreaker. The
 * breaker combines DIComponent's plain waterfall API, its waterfall cache and its coroutine
 * dispatchers.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.api.WaterfallApiCircuitBreaker
import com.drabenex.xmediator.core.infrastructure.repositories.WaterfallRepositoryDefault

@Suppress("unused")
class WaterfallRepositoryCircuitBreakerFactory private constructor() : () -> WaterfallRepositoryDefault? {

    /**
     * When DIComponent.circuitBreakerConfiguration is null this returns null, so callers get no
     * repository at all. A non-null configuration is passed unchanged to the breaker.
     */
    override fun invoke(): WaterfallRepositoryDefault? =
        DIComponent.circuitBreakerConfiguration?.let { configuration ->
            WaterfallRepositoryDefault(
                api = WaterfallApiCircuitBreaker(
                    api = DIComponent.waterfallApi,
                    cache = DIComponent.waterfallCache,
                    coroutineDispatchers = DIComponent.coroutineDispatchers,
                    circuitBreakerConfig = configuration
                )
            )
        }

    companion object {
        @JvmField
        val instance = WaterfallRepositoryCircuitBreakerFactory()
    }
}
