/*
 * Builds a StatsRepositoryDefault over DIComponent.sessionManager, which GlobalStatServiceFactory
 * also reads when building GlobalStatService.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.domain.stats.StatsRepositoryDefault

class StatsRepositoryFactory private constructor() : () -> StatsRepositoryDefault {

    override fun invoke(): StatsRepositoryDefault =
        StatsRepositoryDefault(sessionManager = DIComponent.sessionManager)

    companion object {
        @JvmField
        val instance = StatsRepositoryFactory()
    }
}
