package com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action

import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.SelectedNetworkRepository

/** The name of the network selected for live testing, or null when none is. */
class GetSelectedNetwork(private val selectedNetworkRepository: SelectedNetworkRepository) {
    suspend fun execute(): String? = selectedNetworkRepository.get()
}
