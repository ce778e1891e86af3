/*
 * Wraps a millisecond count in a value type that compares and hashes by that count, converting to
 * kotlin.time.Duration when needed.
 */
package com.drabenex.xmediator.core.domain.core

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.Duration as KotlinDuration

class Duration(private val milliseconds: Long) {

    fun inMilliseconds(): Long = milliseconds

    fun toKotlinDuration(): KotlinDuration = milliseconds.toDuration(DurationUnit.MILLISECONDS)

    /**
     * No clamping, so 300 minus 500 gives -200.
     */
    internal operator fun minus(other: Duration): Duration {
        return fromMilliseconds(milliseconds - other.milliseconds)
    }

    override fun toString(): String = milliseconds.toString()

    /**
     * Two instances built from the same count are equal, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Duration) return false
        return milliseconds == other.milliseconds
    }

    override fun hashCode(): Int = milliseconds.hashCode()

    companion object {
        val ZERO: Duration = Duration(0)

        fun fromMilliseconds(milliseconds: Long): Duration = Duration(milliseconds)
    }
}
