/*
 * Sleeps by blocking the calling thread on a coroutine delay until it ends.
 */
package com.drabenex.xmediator.core.infrastructure.api.networking

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

internal class SleepMillisDefault: SleepMillis {
    override fun invoke(millis: Long) = runBlocking {  delay(millis) }
}
