/*
 * Assembles the GetSelectedNetwork action from three DIComponent dependencies: the debugging suite
 * repository, the selected network repository and the network status service. A new action object
 * is created on every invoke.
 */
package com.drabenex.xmediator.core.di

import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.GetSelectedNetwork

internal class GetSelectedNetworkFactory private constructor() : () -> GetSelectedNetwork {

    override fun invoke(): GetSelectedNetwork =
        GetSelectedNetwork(
            debuggingSuiteRepository = DIComponent.debuggingSuiteRepository,
            selectedNetworkRepository = DIComponent.selectedNetworkRepository,
            networkStatusService = DIComponent.networkStatusService
        )

    companion object {
        @JvmField
        val instance = GetSelectedNetworkFactory()
    }
}
