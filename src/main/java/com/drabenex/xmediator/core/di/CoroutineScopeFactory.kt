package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.utils.CoroutineDispatchers

import ha.k0_2
import ha.l0_2

@Suppress("unused")
internal class CoroutineScopeFactory private constructor() : () -> k0_2 {

    /**
     * Uses IO from a fresh CoroutineDispatchers, not DIComponent.coroutineDispatchers.
     */
    override fun invoke(): k0_2 =
        l0_2.a(CoroutineDispatchers().IO)

    companion object {
        @JvmField
        val instance = CoroutineScopeFactory()
    }
}
