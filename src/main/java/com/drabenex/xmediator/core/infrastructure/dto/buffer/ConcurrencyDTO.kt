/*
 * Carries the JSON parallelism value and passes it unchanged into the domain Concurrency.
 */
package com.drabenex.xmediator.core.infrastructure.dto.buffer

import com.drabenex.xmediator.core.domain.buffer.entities.Concurrency
import com.google.gson.annotations.SerializedName

data class ConcurrencyDTO(@SerializedName("parallelism") val parallelism: Int) {
    fun toConcurrency(): Concurrency = Concurrency(parallelism)
}
