/*
 * Returns a new StandardClockTimeProvider on each invoke. Several factories here read
 * DIComponent.standardClockTimeProvider instead of calling this factory directly.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.domain.core.StandardClockTimeProvider

@Suppress("unused")
class StandardClockTimeProviderFactory private constructor() : () -> StandardClockTimeProvider {

    override fun invoke(): StandardClockTimeProvider =
        StandardClockTimeProvider()

    companion object {
        @JvmField
        val instance = StandardClockTimeProviderFactory()
    }
}
