package com.drabenex.xmediator.core.domain.mediation.adapters

import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference

/** Watches an object that should soon be collected, such as a destroyed adapter. */
interface LeakDetector {
    fun watch(watched: Any, description: String)
}

/** Logs, at each later watch, the watched objects that are still reachable. */
object LeakDetectorDefault : LeakDetector {
    private val watched = mutableListOf<Pair<WeakReference<Any>, String>>()

    @Synchronized
    override fun watch(watched: Any, description: String) {
        this.watched.removeAll { it.first.get() == null }
        this.watched.forEach { (reference, what) ->
            XMediatorLogger.debug { "(LeakDetector) still reachable: ${reference.get()?.javaClass?.name} ($what)" }
        }
        this.watched += WeakReference(watched) to description
    }
}
