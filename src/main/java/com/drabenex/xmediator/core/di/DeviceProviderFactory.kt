/*
 * Builds a DeviceProviderDefault from DIComponent's xIfaProvider and childDirectedClearProcessor.
 * Each invoke constructs a new provider while reading those dependencies from DIComponent.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.providers.DeviceProviderDefault

class DeviceProviderFactory private constructor() : () -> DeviceProviderDefault {

    override fun invoke(): DeviceProviderDefault =
        DeviceProviderDefault(
            xifaProvider = DIComponent.xIfaProvider,
            childDirectedClearProcessor = DIComponent.childDirectedClearProcessor
        )

    companion object {
        @JvmField
        val instance = DeviceProviderFactory()
    }
}
