/*
 * Non-suspending callable contract that takes a duration in milliseconds and is invoked like a
 * function.
 */
package com.drabenex.xmediator.core.infrastructure.api.networking


interface SleepMillis {
    operator fun invoke(millis: Long)
}
