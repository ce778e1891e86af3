/*
 * Builds a WaterfallRepositoryDefault that calls DIComponent.waterfallApi directly, without the
 * circuit breaker and cache that WaterfallRepositoryCircuitBreakerFactory adds.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.repositories.WaterfallRepositoryDefault

@Suppress("unused")
class WaterfallRepositoryDefaultFactory private constructor() : () -> WaterfallRepositoryDefault {

    override fun invoke(): WaterfallRepositoryDefault =
        WaterfallRepositoryDefault(api = DIComponent.waterfallApi)

    companion object {
        @JvmField
        val instance = WaterfallRepositoryDefaultFactory()
    }
}
