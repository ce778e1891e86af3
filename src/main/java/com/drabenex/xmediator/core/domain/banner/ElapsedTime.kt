/*
 * Counts fixed steps toward a limit; for example, limit 1000 with increment 250 completes after
 * four increase calls.
 */
package com.drabenex.xmediator.core.domain.banner

internal class ElapsedTime(
    private var limit: Long,
    private var increment: Long
) {
    private var elapsed: Long = 0

    fun completed(): Boolean = elapsed >= limit

    fun increase() {
        elapsed += increment
    }

    fun reset() {
        elapsed = 0
    }

}
