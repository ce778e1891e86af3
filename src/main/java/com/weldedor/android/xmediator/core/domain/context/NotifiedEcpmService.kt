package com.weldedor.android.xmediator.core.domain.context

import java.util.concurrent.ConcurrentHashMap

/** The eCPM of the last filled waterfall of each placement. */
class NotifiedEcpmService {
    private val ecpms = ConcurrentHashMap<String, Float>()

    fun notifiedUpdate(placementId: String, ecpm: Float) {
        ecpms[placementId] = ecpm
    }
}
