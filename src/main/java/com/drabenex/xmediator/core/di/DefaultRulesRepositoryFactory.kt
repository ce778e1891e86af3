/*
 * Produces a new DefaultRulesRepository that takes no dependencies on each call. The shared static
 * instance is the only way to obtain this factory.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.errortracking.common.repository.DefaultRulesRepository

@Suppress("unused")
class DefaultRulesRepositoryFactory private constructor() : () -> DefaultRulesRepository {

    override fun invoke(): DefaultRulesRepository =
        DefaultRulesRepository()

    companion object {
        @JvmField
        val instance = DefaultRulesRepositoryFactory()
    }
}
