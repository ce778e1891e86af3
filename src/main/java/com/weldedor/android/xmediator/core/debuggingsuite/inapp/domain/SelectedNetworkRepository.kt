package com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain

/** The network picked for in-app live testing, if any. */
interface SelectedNetworkRepository {
    suspend fun get(): String?
}
