/*
 * Wraps one parallelism count as an Int, with no bounds enforced here.
 */
package com.drabenex.xmediator.core.domain.buffer.entities

data class Concurrency(
    val parallelism: Int
)
