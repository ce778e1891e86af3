/*
 * Wraps a pacing deadline, active only while now is strictly below it.
 */
package com.drabenex.xmediator.core.infrastructure.api.networking

@JvmInline
internal value class Pacing(
    val endTimestamp: Long,
) {
    fun isActive(now: Long) = now < endTimestamp
}
