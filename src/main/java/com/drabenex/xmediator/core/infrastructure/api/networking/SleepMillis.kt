package com.drabenex.xmediator.core.infrastructure.api.networking

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

interface SleepMillis {
    operator fun invoke(millis: Long)
}
