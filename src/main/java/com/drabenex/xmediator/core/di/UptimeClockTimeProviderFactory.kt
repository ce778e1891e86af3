/*
 * Returns a new UptimeClockTimeProvider on each invoke, through one static factory instance,
 * alongside StandardClockTimeProviderFactory.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.domain.core.UptimeClockTimeProvider

@Suppress("unused")
class UptimeClockTimeProviderFactory private constructor() : () -> UptimeClockTimeProvider {

    override fun invoke(): UptimeClockTimeProvider =
        UptimeClockTimeProvider()

    companion object {
        @JvmField
        val instance = UptimeClockTimeProviderFactory()
    }
}
