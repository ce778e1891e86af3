package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.utils.XMediatorToggles
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

interface SessionChangeObserver {
    fun sessionChanged()
}
