/*
 * Retry settings whose defaults are a 10,000 ms initial delay, a limit of 6 and a base of 2.
 */
package com.drabenex.xmediator.core.domain.buffer.entities

data class Retry(
    val initialDelayMillis: Long = 10_000,
    val limit: Int = 6,
    val base: Int = 2
)
