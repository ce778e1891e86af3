/*
 * Builds a new CoroutineScope on each invoke, bound to the IO dispatcher of a CoroutineDispatchers
 * created just for that call.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.utils.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
internal class CoroutineScopeFactory private constructor() : () -> CoroutineScope {

    override fun invoke(): CoroutineScope =
        CoroutineScope(CoroutineDispatchers().IO)

    companion object {
        @JvmField
        val instance = CoroutineScopeFactory()
    }
}
