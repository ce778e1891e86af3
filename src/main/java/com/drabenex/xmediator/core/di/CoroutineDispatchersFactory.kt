/*
 * Supplies a new CoroutineDispatchers on every call, through one shared factory object exposed to
 * Java as a static field.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.utils.CoroutineDispatchers

@Suppress("unused")
class CoroutineDispatchersFactory private constructor() : () -> CoroutineDispatchers {

    override fun invoke() = CoroutineDispatchers()

    companion object {
        @JvmField
        val instance = CoroutineDispatchersFactory()
    }
}
